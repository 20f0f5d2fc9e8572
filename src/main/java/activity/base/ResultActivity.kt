/*
 * Binds an activity to a ResultEmitterService made by GGFactory from a provider and exposes that
 * service's subject as resultEmitter. On sendResult it emits the result and then tears everything
 * down through release.
 */
package activity.base

import android.app.Activity
import app.result.ResultHost
import app.service.ResultHolder
import app.service.ServiceProvider
import io.galvafen.factory.GGFactory
import io.galvafen.factory.service.ResultEmitterService
import io.reactivex.rxjava3.subjects.Subject
import java.lang.ref.WeakReference

abstract class ResultActivity : BaseActivity(), ResultHolder, ResultHost {
    lateinit var service: ResultEmitterService

    override fun release() {
        super.release()
        reset()
        // service is lateinit, so calling release before bindService throws.
        GGFactory.removeService(service)
        weak?.clear()
        weak = null
        resultEmitter = null
    }

    override var resultEmitter: Subject<Any>? = null
    override var weak: WeakReference<*>? = null

    protected open fun bindService(activity: Activity, provider: ServiceProvider): ResultEmitterService {
        reset()
        service = GGFactory.newService(
            provider
        ) as ResultEmitterService
        resultEmitter = service.resultSubject
        return service
    }

    override fun sendResult(result: Any) {
        ResultHost.ResultHelper.emitResult(this, result)
        // release runs after emitting, so one sendResult also unbinds the service.
        release()
    }
}
