package app.cysara.item

import android.view.View
import app.databinding2.PromotionBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion

/** A promotion in the rewards grid (item_reward): photo, title, description, ended label. */
class PromotionItem : BindableItem<PromotionBinding>() {
    var promotion: Promotion? = null

    override fun getLayout(): Int = R.layout.item_reward

    /** One cell of the rewards grid; headers and footers take the whole row. */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    override fun bind(viewBinding: PromotionBinding, position: Int) {
        viewBinding.promotion = promotion
    }

    override fun initializeViewBinding(view: View): PromotionBinding =
        ViewDataBinding.b(R.layout.item_reward, view, null) as PromotionBinding
}
