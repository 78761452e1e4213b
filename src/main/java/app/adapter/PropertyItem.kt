/*
 * Binds one PropertyData to the property layout used by PropertyListSection's grid.
 */
package app.adapter

import android.view.View
import app.databinding2.PropertyItemBinding2
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import databinding.ViewDataBinding

/**
 * The id is taken from property.hashCode(), so equal hashes make Section.update treat two
 * properties as the same row.
 */
class PropertyItem(private val property: PropertyData) :
    BindableItem<PropertyItemBinding2>(property.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.item_property_around_world

    override fun bind(viewBinding: PropertyItemBinding2, position: Int) {
        viewBinding.propertyData = property
    }

    override fun initializeViewBinding(view: View): PropertyItemBinding2 {
        return ViewDataBinding.b(R.layout.item_property_around_world, view, null) as PropertyItemBinding2
    }
}
