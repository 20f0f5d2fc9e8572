package app.interceptor2

import app.rx.transfer.DefaultTransferTransformer

/**
 *
 *  将 RequestInterceptor 适配为流转换器
 *
 */
class InterceptorAdapter(interceptor: RequestInterceptor) : DefaultTransferTransformer(interceptor)
