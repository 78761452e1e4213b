package app.ui.show

import android.view.View
import app.databinding2.ShowBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.Show

/**
 * showId is the item id, so Groupie treats items for the same show as the same item.
 */
class ShowItem(
    val show: Show
) : BindableItem<ShowBinding>(show.showId) {
    override fun getLayout(): Int = R.layout.show
    override fun bind(viewBinding: ShowBinding, position: Int) {
        viewBinding.show = show
    }

    override fun initializeViewBinding(view: View): ShowBinding {
        return ShowBinding.bind(view)
    }
}
