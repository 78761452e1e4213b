/*
 * Header item placed first in the plan section when the property has a plan. Its layout is shown
 * as inflated and bind sets nothing, though PlanGroupItem still assigns detail before adding it.
 */
package app.property.detail

import android.view.View
import app.databinding2.EmptyObjectBinding
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class PlanImageItem : BindableItem<ViewBinding>() {

    lateinit var detail: PropertyData

    override fun getLayout(): Int = R.layout.item_property_explore_now

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Nothing to bind.
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_property_explore_now, view, null) as EmptyObjectBinding
}
