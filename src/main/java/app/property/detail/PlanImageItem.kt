package app.property.detail

import android.view.View
import app.databinding2.EmptyObjectBinding
import binder.LayoutBinding
import databound.DataBoundBinding
import items.BindingItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData

/**
 * A header with no data bound. It is added only when propertyPlan is non-empty, and its presence
 * shifts attachment indexes by one.
 */
class PlanImageItem : BindingItem() {

    lateinit var detail: PropertyData

    override fun getLayout(): Int = R.layout.map_base_image

    override fun bind(viewBinding: LayoutBinding, position: Int) {
        // Nothing to bind.
    }

    override fun initializeViewBinding(view: View): LayoutBinding =
        DataBoundBinding.bind(R.layout.map_base_image, view, null) as EmptyObjectBinding
}
