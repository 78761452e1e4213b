package app.property.detail

import android.view.View
import app.databinding2.EmptyObjectBinding
import databound.DataBoundBinding
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A header with no data bound. It is added only when propertyPlan is non-empty, and its presence
 * shifts attachment indexes by one.
 */
class PlanImageItem : BindableItem<ViewBinding>() {

    lateinit var detail: PropertyData

    override fun getLayout(): Int = R.layout.map_base_image

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Nothing to bind.
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        DataBoundBinding.bind(R.layout.map_base_image, view, null) as EmptyObjectBinding
}
