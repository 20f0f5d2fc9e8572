package io.galvafen.http.gg.response

import kotlinx.serialization.Serializable

/**
 *  Http响应结构
 *
 * 用于承载响应的有效数据体。
 *
 * @property data 响应的实际有效数据，泛型
 */
@Serializable
data class HttpResult<T>(
    var data: T?
)
