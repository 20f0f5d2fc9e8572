/*
 * Turns a value of T into an OkHttp request body by passing the value, the content type and the
 * strategy for T to the shared serializer.
 */
package app.converter

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
        private val contentType: MediaType,
        private val saver: SerializationStrategy<T>,
        private val serializer: SerializationConverter
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        return serializer.serialize(contentType, saver, value)
    }
}
