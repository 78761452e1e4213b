/*
 * Describes a leaf value such as a string by a serial name and a primitive kind. It has no
 * elements, no annotations, no nullability and no inline flag. Every per-element query throws
 * IllegalStateException, since an element count of zero leaves no valid index.
 */
package app.serialization.descriptors

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor for primitive types.
 */
class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind
) : SerialDescriptor {
    override fun getElementName(index: Int): String {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    override fun isElementOptional(index: Int): Boolean {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    /**
     * Wrapping this in NullableDescriptor yields a descriptor that reports true here instead.
     */
    override val isNullable: Boolean
        get() = false
    
    override val elementsCount: Int
        get() = 0

    override val isInline: Boolean
        get() = false
    
    override val annotations: List<Annotation>
        get() = emptyList()

    override fun getElementIndex(name: String): Int {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }

    /**
     * For example, the string descriptor prints as "PrimitiveDescriptor(kotlin.String)".
     */
    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    /**
     * Two descriptors are equal when both the serial name and the kind match. hashCode combines
     * the same two fields as the kind's hash times 31 plus the name's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false
        return serialName == other.serialName && kind == other.kind
    }
    override fun hashCode(): Int {
        var result = kind.hashCode()
        result *= 31
        result += serialName.hashCode()
        return result
    }
}
