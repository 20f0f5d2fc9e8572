/*
 * Decides whether the content view can refresh or load more. When fallbackChecker is set, both
 * checks go to it alone and anchorPoint and loadMoreEnabled are ignored. Otherwise SmartUtil
 * checks the view against anchorPoint, and load-more also uses loadMoreEnabled.
 */
package refresh;

import android.graphics.PointF;
import android.view.View;

import app.refresh.ViewLoadRefreshChecker;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 判断内容视图能否刷新或加载更多，有 fallbackChecker 时交给它处理
 */
public class RefreshHandler implements ViewLoadRefreshChecker {

    public boolean loadMoreEnabled = true;
    public PointF anchorPoint;
    public ViewLoadRefreshChecker fallbackChecker;

    @Override
    public boolean canLoadMore(View content) {
        if (fallbackChecker != null) {
            return fallbackChecker.canLoadMore(content);
        }
        return SmartUtil.canLoadMore(content, anchorPoint, loadMoreEnabled);
    }

    @Override
    public boolean canRefresh(View content) {
        if (fallbackChecker != null) {
            return fallbackChecker.canRefresh(content);
        }
        return SmartUtil.canRefresh(content, anchorPoint);
    }

}
