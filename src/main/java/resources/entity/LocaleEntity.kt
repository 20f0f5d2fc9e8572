/*
 * A serializable language plus optional country; country defaults to an empty string and also
 * accepts null.
 */
package resources.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.galvafen.resources.entity.LocaleEntity")
data class LocaleEntity(
    val language: String,
    val country: String? = "",
)
