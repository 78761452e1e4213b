package app.adapter

import android.view.View
import app.databinding.ShowItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.entity.Show

/**
 * Keyed by showId; show is assigned separately after construction, and bind passes it on even when
 * still null.
 */
class ShowItem : BindableItem<ShowItemBinding> {
    var show : Show? = null
    constructor(showId:Long):super(showId)
    override fun getLayout(): Int = 2131558578
    override fun bind(viewBinding: ShowItemBinding, position: Int) {
        viewBinding.setShow(show)
    }

    override fun initializeViewBinding(view: View): ShowItemBinding {
        return ShowItemBinding.bind(view)
    }
}
