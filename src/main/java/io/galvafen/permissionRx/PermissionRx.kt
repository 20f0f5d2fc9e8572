/*
 * Wraps the activity's callback-based permission request in an Observable that emits one
 * PermissionResult and then completes.
 */
package io.galvafen.permissionRx

import android.app.Activity
import io.galvafen.PermissionsGather
import io.reactivex.rxjava3.core.Observable
import permission.PermissionResult
import permission.request

/**
 * Permission requests as one-item streams; the request starts on subscription.
 */
object PermissionRx {

    fun requestAlbum(activity: Activity): Observable<PermissionResult> =
        request(activity, PermissionsGather.Album)

    fun requestCamera(activity: Activity): Observable<PermissionResult> =
        request(activity, PermissionsGather.Camera)

    /**
     * The request runs on subscription, not when this is called, and runs again for each new
     * subscriber.
     */
    private fun request(activity: Activity, permissions: List<String>): Observable<PermissionResult> =
        Observable.create { emitter ->
            activity.request(permissions) { result ->
                emitter.onNext(result)
                emitter.onComplete()
            }
        }
}
