/*
 * Backs a change-avatar dialog. It gets an image file from the system photo picker, the album or
 * the camera, compresses it, uploads it, and then asks the server to update the user's avatar.
 * Every source leads to onImageChosen, which shows a loading dialog, compresses the file and calls
 * uploadFile. uploadFile first fetches upload parameters (a target action and form fields), then
 * posts them as multipart along with the image. A 204 reply leads to updateUserAvatar, which saves
 * the returned token and closes the dialog; any other reply shows a failure toast and closes it.
 */
package com.fenverex.hippo.viewmodel.mine.dialog

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.UriUtils
import com.fenverex.hippo.AppEnvironment
import com.fenverex.hippo.http.response.UploadPicParamResponse
import com.fenverex.hippo.http.response.UserTokenResponse
import com.fenverex.hippo.repository.LocalUser
import id.zelory.compressor.Compressor
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.permissionRx.PermissionRx
import io.galvafen.single.SingleFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import res.LayoutId
import res.StringId
import io.galvafen.core.view.common.dialog.LoadingDialog as LoadingDialogs
import dialog.BaseDialogFragment
import service.ServiceLocator
import api.WalletApi
import rx.RxSchedulers
import app.rx.TransferFactory
import app.toast.Toaster
import logging.ErrorLogger

class DialogChangeAvatarVModel(
    private val activity: Activity
) : BaseViewModel() {
    override val layoutId: Int by lazy {
        LayoutId.dialog_change_avatar
    }

    /**
     * Assigned only in onViewCreated, so calling chooseImageFromAlbum on Android 13 or later
     * before the view exists throws for an uninitialized lateinit property.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    override fun onViewCreated(view: View) {
        // Registered while the dialog is being created, before any launch (the photo picker hands
        // back a content Uri, copied to a file here).
        pickMedia = (fragment as Fragment).registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { UriUtils.uri2File(it) }?.let { onImageChosen(it) }
        }
    }


    /**
     * 从相册选择图片
     */
    fun chooseImageFromAlbum() {
        // 判断版本号
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            // From TIRAMISU on, the system photo picker is used and no permission is requested on
            // this path; if the user cancels, the callback gets a null Uri and nothing happens.
            pickMedia.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        }else{
            // Older versions request album permission first. A denial becomes an error carrying
            // the localized permission_denied text, which doOnError shows as a toast and the error
            // consumer logs.
            PermissionRx.requestAlbum(activity)
                .flatMap { permission ->
                    if (permission.isGranted) {
                        SingleFactory
                            .createAlbumSingle(activity)
                            .observeOn(
                                AndroidSchedulers.mainThread()
                            )
                    } else {
                        Observable.error(Throwable(getString(StringId.permission_denied)))
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext { file ->
                    onImageChosen(file)
                }
                .doOnError {
                    Toaster
                        .displayMessage(it.message ?: "")
                }
                .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--chooseImageFromAlbum--"))
                .addTo(lifecycleComposite)
        }



    }

    /**
     * 从camera选择图片
     */
    fun chooseImageFromCamera() {
        // The capture target path is read once, before the permission request starts.
        val tempImgFilePath = AppEnvironment.tempFile?.absolutePath ?: ""
        // Follows the same pattern as the pre-Android-13 album flow: permission, then capture on
        // the main thread, with a denial shown as a toast and logged.
        PermissionRx.requestCamera(activity)
            .flatMap { permission ->
                if (permission.isGranted) {
                    SingleFactory
                        .createCameraSingle(activity, tempImgFilePath)
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    Observable.error(Throwable(getString(StringId.permission_denied)))
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext { file ->
                onImageChosen(file)
            }
            .doOnError {
                Toaster
                    .displayMessage(it.message ?: "")
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--chooseImageFromCamera--"))
            .addTo(lifecycleComposite)
    }

    /**
     * Works in two steps. The retry transfer and the response unwrapping apply only to the
     * parameter request, because they are composed before flatMap; the file post inside flatMap
     * has neither. Its raw response goes to the caller, which checks code().
     */
    private fun uploadFile(file: File) = ServiceLocator.get<WalletApi>().uploadAvatarParam
        .subscribeOn(Schedulers.io())
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<UploadPicParamResponse>())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap { uploadParams ->
            val params = mutableMapOf<String, RequestBody>()
            // Each form field from the parameter response becomes its own text/plain part. For
            // example, a form with two entries gives three parts in total, counting the file.
            for ((key, value) in uploadParams.form) {
                params[key] = value.toRequestBody(PARAMS_TYPE_PLAIN.toMediaTypeOrNull())
            }
            val img = file.asRequestBody(PARAMS_TYPE_JPEG.toMediaTypeOrNull())
            // The image is always sent under the field name "file", with the file's own name and
            // labelled image/jpeg.
            val filePart = MultipartBody.Part.createFormData("file", file.name, img)
            // The destination is the action returned by the parameter request, not a fixed
            // endpoint.
            ServiceLocator.get<WalletApi>().uploadFile(uploadParams.action ?: "", params, filePart)
        }
        .doOnError {
            // Hides the loader on error. onImageChosen hides it again in doFinally, so on failure
            // hide runs twice.
            LoadingDialogs.hide()
        }
        .map { response ->
            return@map response
        }

    private fun onImageChosen(file: File) {
        // Compressor.compress is a suspend function, so the work runs in a coroutine tied to the
        // lifecycle owner. The loader is shown from a child coroutine on Main.
        lifecycleOwner.lifecycleScope.launch {
            launch(Dispatchers.Main) {
                LoadingDialogs.showResource(context, StringId.loading)
            }
            val compressedFile = Compressor.compress(context, file)
            uploadFile(compressedFile)
                .doOnNext { response ->
                    if (response.code() == 204) {
                        updateUserAvatar()
                    } else {
                        Toaster.showResourceMessage(StringId.fail_to_upload_image)
                        dismiss()
                    }
                }
                .doFinally {
                    LoadingDialogs.hide()
                }
                .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--uploadFile--"))
                .addTo(lifecycleComposite)
        }
    }

    /**
     * Runs only after an upload returns 204. The token the server returns is saved with the stored
     * name kept, and doFinally closes the dialog whether the call succeeds or fails.
     */
    private fun updateUserAvatar() {
        ServiceLocator.get<WalletApi>().updateUserAvatar()
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { token ->
                LocalUser.instance.saveTokenKeepName(token)
            }
            .doOnError {
                Toaster.displayMessage(it.message.toString())
            }
            .doFinally {
                dismiss()
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---updateUserAvatar---"))
            .addTo(lifecycleComposite)
    }

    /**
     * Dismiss dialog
     */
    fun dismiss() {
        (fragment as BaseDialogFragment<*>).dismiss()
    }

    /**
     * Media types for the multipart text fields and for the image part.
     */
    companion object {
        private const val PARAMS_TYPE_PLAIN = "text/plain"
        private const val PARAMS_TYPE_JPEG = "image/jpeg"
    }
}
