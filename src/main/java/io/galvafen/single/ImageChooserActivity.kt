/*
 * Reads a chooser mode from the launching intent, then starts the system photo picker, the video
 * picker or the camera to match it. Each result Uri is turned into a File, stored on the
 * ImageChooser singleton with setResultFile, announced with notifyResult, and the activity then
 * finishes. Picker results are resolved directly in their callbacks. The camera path first creates
 * a target Uri, keeps it in saved instance state, and converts it to a File on an RxJava io thread
 * before returning to the main thread.
 */
package io.galvafen.single

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.activityresult.ActivityLauncher
import io.galvafen.utils.ImageUriCreator
import io.galvafen.utils.getFileFromUri
import io.galvafen.utils.IntentUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
拍照/照片/视频
 */
class ImageChooserActivity : AppCompatActivity() {
    /**
     * TakePicture writes the photo into the Uri given at launch and reports only a Boolean, so the
     * Uri must be created and kept before launching.
     */
    private val takePhotoLauncher=ActivityLauncher(this,ActivityResultContracts.TakePicture())
    private val pickLauncher=ActivityLauncher(this,ActivityResultContracts.StartActivityForResult())
    /**
     * Holds the camera-conversion subscription, which disposes itself in doFinally.
     */
    private var disposable: Disposable?=null
    /**
     * dispatchMode overwrites this on every create or new intent.
     */
    private var chooseMode=ImageChooseMode.PICK_PHOTO;
    private var takePhotoUri: Uri?=null

    /**
     * Runs on the main thread because observeOn comes before doOnNext in handleImageFile.
     */
    private object FileSaveConsumer: Consumer<File>{
        override fun accept(it: File) {
            ImageChooser.getInstance().setResultFile(it)
        }
    }

    /**
     * Returns null when the intent, its Uri or its scheme is missing, or when the scheme is
     * neither content nor file.
     */
    private fun resolveFileFromIntent(data: Intent?): File? {
        var file: File? = null
        val uri = data?.data
        if (uri != null) {
            when(uri.scheme){
                "content"->{
                    file= getFileFromUri(uri,this)
                }
                "file"->{
                    // A file Uri with no path yields File(""), not null.
                    file=File(uri.path ?: "")
                }
                else->{
                }
            }
        }
        return file
    }

    private fun handleImageFile(uri:Uri){
        // Conversion runs on an io thread; storing, notifying and finishing run on the main
        // thread.
        disposable=Observable.just(uri)
            .subscribeOn(Schedulers.io())
            .map {
                // A null file throws here, so the stream ends in doOnError and doOnComplete never
                // reports a result: the chooser closes without notifying, as a failed capture does.
                getFileFromUri(it,this)!!
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(FileSaveConsumer)
            .doOnError {
                // This only logs; on error the subscribe error consumer finishes the activity.
                Log.d(javaClass.simpleName +" onHandleCameraImgFile:",it.message ?: "")
            }
            .doOnComplete {
                //拍照也算picker结果
                ImageChooser.notifyResult()
                this@ImageChooserActivity.finish()
            }
            .doFinally {
                disposable?.dispose()
            }
            .subscribe(Functions.emptyConsumer()) { finish() }
    }
    private fun restoreUri(savedInstanceState: Bundle?){
        if (savedInstanceState!=null){
            // Reads back the camera Uri that saveUri stored under the same key.
            takePhotoUri = savedInstanceState.getParcelable<Uri>("take_photo_uri")
        }
    }
    private fun saveUri(outState: Bundle?){
        outState?.putParcelable("take_photo_uri", takePhotoUri)
    }

    private fun dispatchMode(){
        // The cast throws if the extra is missing or is not an ImageChooseMode.
        chooseMode=intent.getSerializableExtra("choose_picker_mode") as ImageChooseMode
        when(chooseMode){
            ImageChooseMode.PICK_PHOTO->{
                launchPickPhoto()
            }
            ImageChooseMode.PICK_VIDEO->{
                launchPickVideo()
            }
            ImageChooseMode.TAKE_PHOTO->{
                launchTakePhoto()
            }
        }
    }

    private fun launchPickPhoto(){
        val pickPhotoIntent=IntentUtils.getPickPhotoIntent()
        // On any result other than RESULT_OK nothing is stored or notified. On OK, a null file is
        // still stored and notified. finish runs in both cases.
        pickLauncher.launch(pickPhotoIntent){result->
            if (result.resultCode== Activity.RESULT_OK){
                val file=resolveFileFromIntent(result.data)
                ImageChooser.getInstance().setResultFile(file)
                ImageChooser.notifyResult()
            }
            finish()
        }
    }

    private fun launchPickVideo(){
        val pickVideoIntent=IntentUtils.getPickVideoIntent()
        pickLauncher.launch(pickVideoIntent){result->
            if (result.resultCode== Activity.RESULT_OK){
                val file=resolveFileFromIntent(result.data)
                ImageChooser.getInstance().setResultFile(file)
                ImageChooser.notifyResult()
            }
            finish()
        }
    }

    private fun launchTakePhoto(){
        //1 先创建uri 用于拍照存储图片时
        takePhotoUri=ImageUriCreator.createImageUri(this)
        // If the Uri cannot be created, this returns without launching or finishing.
        val uri=takePhotoUri ?: return
        //2 拍照获取照片文件
        takePhotoLauncher.launch(uri){success->
            //3 成功用接口返回，否则用 任务取消/进行下一个操作
            if (success){
                //4 处理数据
                handleImageFile(uri)
            }else{
                // A cancelled or failed capture closes without notifying.
                finish()
            }
        }
    }

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       dispatchMode()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dispatchMode()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreUri(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before super so the Uri is inside the bundle the framework saves.
        saveUri(outState)
        super.onSaveInstanceState(outState)
    }
}
