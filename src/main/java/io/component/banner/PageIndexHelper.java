/*
 * Maps a page position in a looped pager, padded with two extra pages on each side, back to the
 * index of the real page.
 */
package io.component.banner;

/**
 * description：banner 页码助手
 */
public final class PageIndexHelper {

    public static final PageIndexHelper INSTANCE = new PageIndexHelper();

    private PageIndexHelper() {
    }

    /**
     * 获取真实的页码
     *
     * @param isLoop    是否循环
     * @param pageIndex 原始页码
     * @param realCount 真实长度
     * @return 真实的页码
     */
    public static final int wrapPageIndex(boolean isLoop, int pageIndex, int realCount) {

        int pageIndexe;

        // Runs once, and each break takes the first matching case; for realCount 5, positions 0,
        // 1, 7 and 8 give 3, 4, 0 and 1, and positions 2 to 6 give 0 to 4.
        do {
            if (!isLoop || realCount == 1) {
                pageIndexe = pageIndex;
                break;
            }

            if (pageIndex == 0) {
                pageIndexe = realCount - 2;
                break;
            }

            if (pageIndex == 1) {
                pageIndexe = realCount - 1;
                break;
            }

            if (pageIndex == realCount + 2) {
                pageIndexe = 0;
                break;
            }

            if (pageIndex == realCount + 3) {
                pageIndexe = 1;
                break;
            }

            pageIndexe = pageIndex - 2;
        } while (false);

        return pageIndexe;
    }
}
