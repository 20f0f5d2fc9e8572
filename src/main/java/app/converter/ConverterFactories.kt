/*
 * Builds a Retrofit converter factory from a kotlinx StringFormat. It wraps the format in a
 * string-based converter and pairs that converter with the given content type.
 */
package app.converter

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

/**
 *
 * Создаёт фабрику конвертеров Retrofit на основе формата.
 *
 */
fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory {
    val serializer = SerializationConverter.FormatSerializationConverter(this)
    return SerializationConverterFactory(contentType, serializer)
}

/**
 * Java-style entry to [asConverterFactory].
 */
object ConverterFactories {
    /**
     * JvmStatic lets Java call this as a static method on ConverterFactories without going through
     * INSTANCE.
     */
    @JvmStatic
    fun createConverterFactory(format: StringFormat, contentType: MediaType): Converter.Factory =
        format.asConverterFactory(contentType)
}
