package io.galvafen.http.gg.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API分页信息
 */
@Serializable
data class HttpPagination(
    @SerialName("CurrentPage")
    val page: Int,
    @SerialName("NextPage")
    val nextPage: Int? = null,
    @SerialName("TotalPages")
    val total: Int
)
