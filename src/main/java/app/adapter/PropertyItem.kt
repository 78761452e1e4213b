package app.adapter

import android.view.View
import app.databinding2.PropertyItemBinding2
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData

/**
 * The value passed up is property.hashCode() widened to Long, so equal PropertyData objects give
 * equal values.
 */
class PropertyItem(private val property: PropertyData) :
    BindableItem<PropertyItemBinding2>(property.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.property_item

    override fun bind(viewBinding: PropertyItemBinding2, position: Int) {
        viewBinding.property = property
    }

    override fun initializeViewBinding(view: View): PropertyItemBinding2 {
        return PropertyItemBinding2.bind(view)
    }
}
