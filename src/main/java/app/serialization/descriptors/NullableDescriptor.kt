/*
 * Wraps another descriptor so that the same structure is described as nullable. Every element
 * query, the kind, the inline flag and the annotations are forwarded to the wrapped descriptor.
 * The name, the nullability flag and the text form add a trailing question mark. Element names are
 * gathered into a set once, when the wrapper is built.
 */
package app.serialization.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * A descriptor for nullable types.
 */
class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor, SerialElementNames {
    /**
     * For example, an original named "kotlin.String" gives "kotlin.String?".
     */
    override val serialName: String = original.serialName + '?'
    
    // Reuses the cached names when the original provides them, otherwise collects them once
    override val elementNames: Set<String> =
        if (original is SerialElementNames) original.elementNames else {
            // The set is sized to the original's element count, so a descriptor with zero elements
            // yields an empty set.
            HashSet<String>(original.elementsCount).also { set ->
                repeat(original.elementsCount) { index ->
                    set.add(original.getElementName(index))
                }
            }
        }

    override fun getElementName(index: Int) = original.getElementName(index)
    
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    
    override val isNullable: Boolean get() = true
    
    override val elementsCount: Int
        get() = original.elementsCount

    override val kind: SerialKind get() = original.kind

    override val isInline: Boolean get() = original.isInline

    override val annotations: List<Annotation> get() = original.annotations

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun toString(): String = "$original?"

    /**
     * Equality rests only on the wrapped descriptor, so two wrappers around equal originals are
     * equal, which matches the hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override fun hashCode(): Int = original.hashCode() * 31
}
