/*
 * Backs a dialog that edits one personal field chosen by ChangePersonalInfoDialogType. Only
 * TYPE_USER_NAME does anything; other types leave the title unset and make confirm a no-op. Setup
 * runs once the view exists. Confirm sends inputText to WalletApi.updateUserName, saves the
 * returned token via UserTokenSaveConsumer, shows failures as toasts via PersonalInfoErrorConsumer
 * and closes the dialog however the call ends.
 */
package com.fenverex.hippo.viewmodel.mine.dialog

import android.text.InputType
import android.view.View
import androidx.databinding.ObservableField
import app.databinding2.DialogChangePersonalInfoBinding
import app.rx.TransferFactory
import api.WalletApi
import rx.RxSchedulers
import com.fenverex.hippo.enum_.ChangePersonalInfoDialogType
import com.fenverex.hippo.http.request.UpdateUserNameRequest
import com.fenverex.hippo.http.response.UserTokenResponse
import logging.ErrorLogger
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import res.LayoutId
import res.StringId
import dialog.BaseDialogFragment
import service.ServiceLocator

class DialogChangePersonalInfoVModel(
    private val content: String,
    private val dialogType: ChangePersonalInfoDialogType,
) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.dialog_change_personal_info }

    val titleText = ObservableField<String>()
    /**
     * Seeded with content; the request sends whatever this holds at the moment confirm is pressed.
     */
    val inputText = ObservableField<String?>(content)

    override fun onViewCreated(view: View) {
        setupView()
    }

    private fun setupView() {
        when (dialogType) {
            ChangePersonalInfoDialogType.TYPE_USER_NAME -> {
                // The cast requires this layout's binding to be DialogChangePersonalInfoBinding,
                // otherwise it throws ClassCastException.
                titleText.set(getString(StringId.user_name))
                (getViewInterface()
                    .binding as DialogChangePersonalInfoBinding)
                    .editText
                    .inputType = InputType.TYPE_CLASS_TEXT
            }
            else -> Unit
        }
    }

    /**
     * Throws ClassCastException unless the hosting fragment is a BaseDialogFragment.
     */
    fun dismissDialog() {
        (fragment as BaseDialogFragment<*>).dismiss()
    }

    fun onConfirmClick() {
        when (dialogType) {
            ChangePersonalInfoDialogType.TYPE_USER_NAME -> requestUpdateUserName()
            else -> Unit
        }
    }

    private fun requestUpdateUserName() {
        // Results are observed on the main thread before the token save and the toast run.
        // doFinally dismisses the dialog after success, error or disposal, and errors also reach
        // the tagged logger.
        ServiceLocator.get<WalletApi>()
            .updateUserName(UpdateUserNameRequest(inputText.get()))
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(UserTokenSaveConsumer)
            .doOnError(PersonalInfoErrorConsumer)
            .doFinally { dismissDialog() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---updateUserName---"))
            .addTo(getLifecycleComposite())
    }
}
