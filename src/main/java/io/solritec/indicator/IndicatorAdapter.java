package io.solritec.indicator;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies indicator views; getCount sets how many indices exist.
 */
public interface IndicatorAdapter {
    /**
     * @return 指示器数量
     */
    int getCount();

    /**
     * index索引指示器View
     *
     * @param index 索引
     * @return 该索引对应的View
     */
    @Nullable
    View getView(int index);

    /**
     * 创建一个View
     *
     * @param parent   容器View
     * @param viewType View类型
     * @return 创建的View，非空
     */
    @NotNull
    View createView(@NotNull ViewGroup parent, int viewType);

    /**
     * 创建一个占位View
     *
     * @return 占位View，非空
     */
    @NotNull
    View createHolderView(@NotNull ViewGroup parent, int viewType);

    /**
     * 选中指示器，
     *
     * @param position 被选中的index
     */
    void updateSelectedViewState(int position);

    /**
     * 重置所有状态
     */
    void resetAllViewState();

    /**
     * Width and height are held in pixels.
     */
    int getWidthPx();

    void setWidthPx(int count);

    int getHeightPx();

    void setHeightPx(int count);
}
