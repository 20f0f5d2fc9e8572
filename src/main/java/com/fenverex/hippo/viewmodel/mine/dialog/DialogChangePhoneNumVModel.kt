package com.fenverex.hippo.viewmodel.mine.dialog

import android.view.View
import androidx.databinding.ObservableField
import api.ApiProvider
import app.rx.TransferFactory
import app.toast.Toaster
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.http.request.UpdatePhoneNumRequest
import com.fenverex.hippo.http.response.SmsCodeExpiredResponse
import com.fenverex.hippo.http.response.UserTokenResponse
import api.WalletApi
import service.ServiceLocator
import com.fenverex.hippo.util.PhoneValidator
import dialog.BaseDialogFragment
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import logging.ErrorLogger
import res.LayoutId
import res.Strings
import rx.RxSchedulers

/**
 * Changes the phone number with an SMS code. name is the area code, phone and code are two-way
 * bound to the edit texts. The server's answer (the user with the new number) is saved; its error
 * message is shown and the dialog stays open.
 */
class DialogChangePhoneNumVModel : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.dialog_change_phone_num }

    val name = ObservableField<String>(getString(Strings.sg_area_code))
    val phone = ObservableField<String>()
    val code = ObservableField<String>()

    override fun onViewCreated(view: View) = Unit

    private fun areaCode(): String = name.get().orEmpty().replace("+", "")

    private fun phoneValid(): Boolean = PhoneValidator.isValidPhone(areaCode(), phone.get().orEmpty())

    /** Answers an empty or wrong phone with the login screen's message; false then. */
    private fun phoneChecked(): Boolean {
        val message = when {
            phone.get().isNullOrBlank() -> Strings.login_error_phone_empty
            !phoneValid() -> Strings.login_error_phone_invalid
            else -> return true
        }
        Toaster.showResourceMessage(message)
        return false
    }

    fun onSendMsg() {
        if (!phoneChecked()) return
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest(areaCode(), phone.get(), ""))
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<SmsCodeExpiredResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Toaster.showMessage(it.message.toString()) }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---sendSmsCode---"))
            .addTo(getLifecycleComposite())
    }

    /**
     * The area code text is the only choice here; it is not changed from the dialog.
     */
    fun onChooseImage() = Unit

    fun onConfirm() {
        if (!phoneChecked()) return
        if (code.get().isNullOrBlank()) {
            Toaster.showResourceMessage(Strings.auth_code_input_hint)
            return
        }
        ServiceLocator.get<WalletApi>()
            .updatePhoneNum(UpdatePhoneNumRequest(areaCode(), phone.get(), code.get()))
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(UserTokenSaveConsumer)
            .doOnNext { onCancel() }
            .doOnError(PersonalInfoErrorConsumer)
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---updatePhoneNum---"))
            .addTo(getLifecycleComposite())
    }

    fun onCancel() {
        (fragment as? BaseDialogFragment<*>)?.dismiss()
    }
}
