/*
 * Adapts a serialization converter to Retrofit. For each body type Retrofit asks about, it fetches
 * a kotlinx.serialization strategy from the converter and wraps it in a response or request
 * converter, and the request side sends the fixed content type.
 */
package app.converter

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters for bodies, through [serializer]; requests are sent as [contentType].
 */
internal class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: SerializationConverter
) : Converter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The strategy is cast without a check, and a converter is always returned, never null, so
        // Retrofit will not consult factories registered after this one for response bodies.
        val loader = serializer.getSerializer(type) as kotlinx.serialization.DeserializationStrategy<Any>
        return ResponseConverter(loader, serializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val saver = serializer.getSerializer(type) as kotlinx.serialization.SerializationStrategy<Any?>
        return RequestBodyConverter(contentType, saver, serializer)
    }
}
