package app.adapter

import android.view.View
import app.databinding2.PropertyBindingBase
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData

/**
 * As in PropertyItem, property.hashCode() becomes the Long passed up, and equal properties give
 * the same value.
 */
class PropertyCompactItem(private val property: PropertyData) :
    N5.a_2<PropertyBindingBase>(property.hashCode().toLong()) {

    override fun a(): Int = R.layout.property_compact_item

    override fun k(viewBinding: PropertyBindingBase, position: Int) {
        viewBinding.property = property
    }

    override fun m(view: View): PropertyBindingBase {
        return PropertyBindingBase.bind(view)
    }
}
