/*
 * Contract for a looping page count; the helpers add padding pages only when there is more than
 * one real page, and map padded positions back to real ones.
 */
package io.component.banner;

/**
 * description： 循环封装
 */
public interface LoopCounter {
    int getRealCount();

    int getPageCount();

    int getRealPosition(int wrapPageIndex);

    int getIncreaseCount();

    void setIncreaseCount(int i);

    abstract class LoopCountUtils {
        public static int getLoopTotalCount(LoopCounter $this) {
            return $this.getRealCount() > 1 ? $this.getRealCount() + $this.getIncreaseCount() : $this.getRealCount();
        }

        public static int getLoopedPosition(LoopCounter $this, int position) {
            // Wraps only when the increase count is exactly 4; with 5 real pages, position 8 gives
            // 1.
            return PageIndexHelper.wrapPageIndex($this.getIncreaseCount() == 4, position, $this.getRealCount());
        }
    }

}
