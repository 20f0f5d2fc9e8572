/*
 * Loads the user's notifications once, when the view is created, and shows them as
 * ItemNotificationVModel rows under a title header. The list is neither paged nor refreshed here.
 * An empty result is shown as a single centered text row built by createEmptyView. When the load
 * ends, whether it succeeded or not, a second request marks every message as read. Both requests
 * are tied to lifecycleComposite and log failures under their own tags.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.http.response.MessageListResponse
import com.fenverex.hippo.viewmodel.mine.item.ItemNotificationVModel
import dimens.DimenRes
import host.ViewHost
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.core.viewmodel.common.widget.TextViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import res.ColorRes
import res.Strings
import rx.RxSchedulers
import service.MessageServiceHolder
import app.rx.TransferFactory

class MessageListVModel : HFRecyclerVModel() {
    override fun onViewCreated(view: View) {
        // This is the only call site of loadMessages, so the list is fetched once per view
        // creation.
        loadMessages()
    }

    /**
     * Builds a plain text row rather than a state view; it is added to the adapter like any other
     * list item and takes the full width with the same top margin as the first real row.
     */
    private fun createEmptyView(): TextViewModel {
        val emptyView = TextViewModel()
        emptyView.setGravity(Gravity.CENTER)
        emptyView.setTextRes(Strings.no_message)
        emptyView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        emptyView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        emptyView.setMarginTop(getDimensionPixelOffset(DimenRes.listTopMargin))
        emptyView.setTextSizeDimen(DimenRes.emptyTextSize)
        emptyView.setTextColor(ColorRes.emptyTextColor)
        return emptyView
    }

    private fun loadMessages() {
        MessageServiceHolder.serviceFactory.get().getMessageList()
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<MessageListResponse>())
            .flatMapIterable { it.messages ?: emptyList() }
            .map { ItemNotificationVModel(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { list ->
                adapter.addItems(list)
                // addItems has already run with the empty list, so in this branch the text row is
                // the only item this load adds.
                if (list.isEmpty()) {
                    // 无消息时显示空提示
                    adapter.addItem(createEmptyView())
                } else {
                    // 第一项设置顶部间距
                    adapter.currentList.firstOrNull()?.let {
                        (it as ItemNotificationVModel).setMarginTop(getDimensionPixelOffset(DimenRes.listTopMargin))
                    }
                }
            }
            .doFinally {
                // doFinally runs after success, after an error and on disposal, so finishLoad and
                // the read-all request also happen when the list failed to load.
                finishLoad()
                // 加载结束后标记全部已读
                markAllRead()
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getMessageList--"))
            .addTo(this.lifecycleComposite)
    }

    /**
     * The response body is discarded; only failures are logged, under the readAllMessage tag.
     */
    private fun markAllRead() {
        MessageServiceHolder.serviceFactory.get().readAllMessage()
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--readAllMessage--"))
            .addTo(this.lifecycleComposite)
    }

    /**
     * super.initHeader runs first, then the title model is built from the host activity; the cast
     * throws ClassCastException unless the view interface is a ViewHost.
     */
    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // 创建标题栏 ViewModel
        val model = HeaderTitleVModel.createTitleFromRes(
            (getViewInterface() as ViewHost).activity, Strings.string_recent_notifications
        )
        ViewModelHelper.bind(header(), this, model)

    }
}
