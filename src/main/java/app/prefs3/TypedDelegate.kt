/*
 * Copies an edited view value back into its bound model when two-way data binding reports a
 * change, and kind chooses the cast and the field.
 */
package app.prefs3

import androidx.databinding.InverseBindingListener
import app.databinding2.ChoiceItemBinding
import app.databinding2.ChoiceItemBinding2
import app.databinding2.EventDetailBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Shared callback implementation; [kind] selects which behaviour applies and
 * [target] holds the object the callbacks act on.
 */
class TypedDelegate(
    val kind: Int,
    var target: Any?,
) : InverseBindingListener {

    override fun onChange() {
        when (kind) {
            // Kind 22 writes the name field's text to fullName, and nothing is set when no user is
            // bound.
            22 -> {
                val binding = target as EventDetailBinding
                val fullName = TextViewBindingAdapter.getTextString(binding.nameEdit)
                binding.mUser?.fullName = fullName
            }
            23 -> {
                val binding = target as ChoiceItemBinding2
                val isChecked = binding.checkBox.isChecked
                binding.choice?.isMySelection = isChecked
            }
            else -> {
                // Every other kind casts target to ChoiceItemBinding, so a mismatched target
                // throws ClassCastException.
                val binding = target as ChoiceItemBinding
                val isChecked = binding.checkBox.isChecked
                binding.choice?.isMySelection = isChecked
            }
        }
    }
}
