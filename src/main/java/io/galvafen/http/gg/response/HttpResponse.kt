package io.galvafen.http.gg.response

import kotlinx.serialization.Serializable

/**
 * @description 接口返回数据体
 */
@Serializable
data class HttpResponse<T>(
    val code: Int,
    val data: T?,
    val message: String,
    val status: String,
    val pagination: HttpPagination? = null
)
