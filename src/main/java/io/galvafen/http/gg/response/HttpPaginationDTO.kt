package io.galvafen.http.gg.response

import kotlinx.serialization.Serializable

/**
 * @description 接口返回数据体
 */
@Serializable
data class HttpPaginationDTO<T, E>(
    val content: T,
    val extra: E?,
    val pagination: HttpPagination
)
