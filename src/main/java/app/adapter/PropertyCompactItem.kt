/*
 * Binds one PropertyData to the compact property layout as a Groupie item.
 */
package app.adapter

import android.view.View
import app.databinding2.PropertyBindingBase
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import databinding.ViewDataBinding

/**
 * The item id comes from property.hashCode(), so Section.update treats properties with equal
 * hashes as the same item.
 */
class PropertyCompactItem(private val property: PropertyData) :
    BindableItem<PropertyBindingBase>(property.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.item_property

    override fun bind(viewBinding: PropertyBindingBase, position: Int) {
        viewBinding.property = property
    }

    override fun initializeViewBinding(view: View): PropertyBindingBase {
        return ViewDataBinding.b(R.layout.item_property, view, null) as PropertyBindingBase
    }
}
