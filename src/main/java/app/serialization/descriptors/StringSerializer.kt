/*
 * Serializes plain strings by passing the value straight to the encoder and reading it back from
 * the decoder, described as a primitive STRING named "kotlin.String".
 */
package app.serialization.descriptors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): String = decoder.decodeString()
    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
