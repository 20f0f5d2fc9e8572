/*
 * Wraps a kotlinx serialization format behind one contract used by the request and response
 * converters. serialize makes a request body from a value, and deserialize reads a response body
 * back into an object. getSerializer looks up the serializer for a reflective Java type in the
 * format's serializers module.
 */
package app.converter

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 *
 * Контракт для сериализации.
 *
 */
internal sealed class SerializationConverter {

    abstract fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    abstract fun deserialize(loader: DeserializationStrategy<Any>, body: ResponseBody): Any

    fun getSerializer(type: Type): KSerializer<*> =
            format.serializersModule.serializer(type)

    protected abstract val format: SerialFormat

    class FormatSerializationConverter(override val format: StringFormat) : SerializationConverter() {
        /**
         * body.string() reads the whole body into memory at once and consumes it, so the body
         * cannot be read again afterwards.
         */
        override fun deserialize(loader: DeserializationStrategy<Any>, body: ResponseBody): Any =
                format.decodeFromString(loader, body.string())

        override fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
                RequestBody.create(contentType, format.encodeToString(saver, value))
    }

}
