/*
 * Binds one property type tile, where the selected flag drives the checkbox, the card's enabled
 * state and whether the coloured or grey image is loaded. A full bind derives the flag from the
 * shared previousSelectedList. The " DATA_RESET" partial bind only redraws from the flag, which
 * the group has already cleared.
 */
package app.ui.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.PropertyTypeItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyType
import app.databinding.BindingAdapters
import databinding.ViewDataBinding

class PropertyTypeItem(
        val propertyType: PropertyType,
        val previousSelectedList: List<String>
) : BindableItem<ViewBinding>() {

    /**
     * bind only ever sets this to true, so once selected it stays selected across rebinds until
     * PropertyTypeGroup resets it.
     */
    var selected = false

    override fun getLayout(): Int = R.layout.item_property_type

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as PropertyTypeItemBinding

        viewBinding.propertyType = propertyType

        val context = viewBinding.checkedView.context
        previousSelectedList?.let {
            // With previousSelectedList [Villa], a type named Villa becomes selected, and a type
            // not in the list keeps its current flag.
            for (selectedTypeName in it) {
                if (selectedTypeName == propertyType.typeName) {
                    selected = true;
                }
            }
        }
        viewBinding.checkedView.isChecked = selected;
        viewBinding.cardView.isEnabled = selected;
        viewBinding.iconView.setOnClickListener(TypeToggleListener(this, viewBinding, context, 0))
        viewBinding.checkedView.setOnClickListener(TypeToggleListener(this, viewBinding, context, 1))
        BindingAdapters.loadImage(viewBinding.iconView, (if (selected) propertyType.imageUrl else propertyType.imageUrl_grey), context.getDrawable(R.drawable.dotted_square))
    }

    override fun bind(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        viewBinding as PropertyTypeItemBinding

        when {
            payloads.isEmpty() -> bind(viewBinding, position)
            payloads.contains(" DATA_RESET") -> {
                val context = viewBinding.checkedView.context
                viewBinding.checkedView.isChecked = selected;
                viewBinding.cardView.isEnabled = selected;
                // The grey image is loaded here whatever selected holds.
                BindingAdapters.loadImage(viewBinding.iconView, propertyType.imageUrl_grey, context.getDrawable(R.drawable.dotted_square))
            }
        }

    }

    override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.item_property_type, view, null) as PropertyTypeItemBinding


}
