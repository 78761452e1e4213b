/*
 * Shows one Show in a Groupie row keyed by showId; GroupItem creates each one and sets show before
 * updating its section.
 */
package app.adapter

import android.view.View
import app.databinding2.ShowCardBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import my.com.calmetor.entity.Show

class ShowItem : BindableItem<ShowCardBinding> {
    /**
     * Null until assigned; bind then passes null to the layout's show variable.
     */
    var show : Show? = null
    constructor(showId:Long):super(showId)
    override fun getLayout(): Int = 2131558578
    override fun bind(viewBinding: ShowCardBinding, position: Int) {
        viewBinding.show = show
    }

    override fun initializeViewBinding(view: View): ShowCardBinding {
        return ViewDataBinding.b(2131558578, view, null) as ShowCardBinding
    }
}
