package io.galvafen.http.gg.response.paging

/**
 *  分页状态管理规范
 *
 * 规范分页加载的实现，统一分页行为。
 */
interface IPaging {

    /**
     * 重置分页参数
     */
    fun pageReset()

    /**
     * 获取下一页页码
     *
     * @return 下一页的页码（从 1 开始）
     */
    fun nextPage(): Int

    /**
     * 获取当前页码
     *
     * @return 当前页码
     */
    fun currentPage(): Int

    /**
     * 是否为首页
     */
    fun isFirstPage(): Boolean

    /**
     * 是否为最后一页
     */
    fun isLastPage(): Boolean

    /**
     * 获取容量大小
     */
    fun pageSize(): Int

    /**
     * 获取总数
     */
    fun total(): Int
}
