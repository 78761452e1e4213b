package app.adapter

import android.view.View
import app.databinding2.PropertyItemBinding2
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData

/**
 * The value passed up is property.hashCode() widened to Long, so equal PropertyData objects give
 * equal values.
 */
class PropertyItem(private val property: PropertyData) :
    N5.a_2<PropertyItemBinding2>(property.hashCode().toLong()) {

    override fun a(): Int = R.layout.property_item

    override fun k(viewBinding: PropertyItemBinding2, position: Int) {
        viewBinding.property = property
    }

    override fun m(view: View): PropertyItemBinding2 {
        return PropertyItemBinding2.bind(view)
    }
}
