/*
 * Toggles a property type card on click: it flips the checkbox, stores the new state on the owning
 * item, enables the card to match, and swaps between the coloured and grey image.
 */
package app.ui.items

import android.content.Context
import android.view.View
import app.databinding2.PropertyTypeItemBinding
import app.databinding.BindingAdapters

class TypeToggleListener(
    private val owner: PropertyTypeItem,
    private val binding: PropertyTypeItemBinding,
    private val context: Context,
    // Every kind toggles the same way
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checked = binding.checkedView.isChecked
        val image = binding.iconView
        // The new state comes from the checkbox rather than owner.selected, and is stored before
        // the lines below read it.
        owner.selected = !checked
        val propertyType = owner.propertyType
        binding.checkedView.setChecked(!checked)
        binding.cardView.setEnabled(owner.selected)
        BindingAdapters.loadImage(
            image,
            (
                if (owner.selected) {
                    propertyType.imageUrl
                } else {
                    propertyType.imageUrl_grey
                }
                ),
            context.getDrawable(2131231103),
        )
    }
}
