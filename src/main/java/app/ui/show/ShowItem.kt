/*
 * Wraps one Show as a Groupie list row keyed by its showId. Its ShowBinding is created from the
 * row view and is given the show on each bind.
 */
package app.ui.show

import android.view.View
import app.databinding2.ShowBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.Show
import databinding.ViewDataBinding

class ShowItem(
    val show: Show
) : BindableItem<ShowBinding>(show.showId) {
    override fun getLayout(): Int = R.layout.item_filtered_show
    override fun bind(viewBinding: ShowBinding, position: Int) {
        viewBinding.show = show
    }

    override fun initializeViewBinding(view: View): ShowBinding {
        return ViewDataBinding.b(R.layout.item_filtered_show, view, null) as ShowBinding
    }
}
