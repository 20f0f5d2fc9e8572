/*
 * Factory for footers: given a non-null Context and the RefreshLayout that will host it, it
 * returns a non-null RefreshFooter.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 创建上拉加载的 RefreshFooter
 */
public interface RefreshFooterFactory {

    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
