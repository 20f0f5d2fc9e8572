/*
 * JsonNullSerializer reads and writes JsonNull as a bare null literal. Both directions first call
 * verifyJsonDecoder or verifyJsonEncoder. Deserializing checks the not-null mark before it
 * consumes the null, so any other value is rejected with a JsonDecodingException.
 */
package app.json

import app.text.Decoder
import app.text.Encoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.h_2
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException

object JsonNullSerializer : KSerializer<JsonNull> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonNull", h_2.b_2)

    override fun deserialize(decoder: Decoder): JsonNull {
        verifyJsonDecoder(decoder)
        // decodeNotNullMark returns true when a non-null value follows, so the method fails here
        // before it reads anything.
        if (decoder.decodeNotNullMark()) throw JsonDecodingException("Expected 'null' literal")
        decoder.decodeNull()
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        verifyJsonEncoder(encoder)
        // Nothing besides the null literal is written for a JsonNull.
        encoder.encodeNull()
    }
}
