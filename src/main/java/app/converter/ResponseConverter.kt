/*
 * Turns a response body into an object by passing it and the deserialization strategy to the
 * serializer. The result is typed only as Any.
 */
package app.converter

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseConverter(private val loader: DeserializationStrategy<Any>, private val serializer: SerializationConverter) :
        Converter<ResponseBody, Any> {
    override fun convert(value: ResponseBody): Any {
        return serializer.deserialize(loader, value)
    }
}
