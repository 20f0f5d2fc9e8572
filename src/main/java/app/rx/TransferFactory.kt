package app.rx

import app.interceptor2.InterceptorAdapter
import app.interceptor2.RequestInterceptor
import app.rx.transfer.DefaultTransferTransformer
import app.rx.transfer.FlowTransfer
import app.interceptor.ErrorResumeInterceptor
import app.transfer.RetryTransfer

object TransferFactory {

    /**
     * for [ErrorResumeInterceptor]
     *
     * 错误拦截转换
     */
    @JvmStatic
    fun createSchedulerTransfer(): InterceptorAdapter {
        // Builds a new ErrorResumeInterceptor and adapter on each call; nothing is shared between
        // callers.
        return wrapTransfer(ErrorResumeInterceptor())
    }

    /**
     * see [RetryTransfer]
     */
    @JvmStatic
    fun createRetryTransfer(): InterceptorAdapter {
        // Each call likewise gets its own RetryTransfer and adapter.
        return wrapTransfer(RetryTransfer())
    }

    /**
     * Create new [InterceptorAdapter] instance
     *
     * @param [transfer] [RequestInterceptor]
     *
     */
    @JvmStatic
    fun wrapTransfer(transfer: RequestInterceptor): InterceptorAdapter {
        // Common wrapper for the methods above; any RequestInterceptor can be adapted this way.
        return InterceptorAdapter(transfer)
    }

    /**
     * Create new [DefaultTransferTransformer] instance
     *
     * @param [transfer] [FlowTransfer]
     *
     */
    @JvmStatic
    fun wrapFlowTransfer(transfer: FlowTransfer): DefaultTransferTransformer {
        // Flow transfers are wrapped in a DefaultTransferTransformer, not an InterceptorAdapter.
        return DefaultTransferTransformer(transfer)
    }
}
