/*
 * Backs the language-picker dialog, which starts with the saved locale selected. switchLanguage
 * first restarts the app into MainActivity with the chosen locale, then reports the locale's
 * header form to WalletApi.updateLanguage. The response body is ignored; failures are shown as
 * toasts by LanguageErrorConsumer and logged, and the dialog is dismissed whichever way the call
 * ends.
 */
package com.fenverex.hippo.viewmodel.mine.dialog

import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.request.UpdateLanguageRequest
import com.fenverex.hippo.util.LocaleUtil
import com.fenverex.hippo.view.main.MainActivity
import api.WalletApi
import rx.RxSchedulers
import support.ActivityNavigator
import logging.ErrorLogger
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import app.rx.TransferFactory
import res.LayoutId
import dialog.BaseDialogFragment
import service.ServiceLocator
import java.util.Locale

class DialogSwitchLanguageVModel : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.dialog_switch_language }

    /**
     * The initial selection is read once, from LocaleUtil.getSavedLocale, when the view model is
     * constructed.
     */
    val selectedLanguage = ObservableField(LocaleUtil.getSavedLocale())

    override fun onViewCreated(view: View) = Unit

    fun dismissDialog() {
        (fragment as BaseDialogFragment<*>).dismiss()
    }

    fun switchLanguage(locale: Locale) {
        // The restart is started before the request is built, so the server update is sent after
        // navigation has already begun.
        ActivityNavigator.restartWithLocale(getContext(), locale, MainActivity::class.java)

        val headerLanguage = LocaleUtil.toHeaderLanguage(locale)
        ServiceLocator.get<WalletApi>()
            .updateLanguage(UpdateLanguageRequest(headerLanguage))
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(LanguageErrorConsumer)
            .doFinally { dismissDialog() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---updateLanguage---"))
            .addTo(getLifecycleComposite())
    }
}
