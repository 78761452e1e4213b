/*
 * Shows one Promotion as a Groupie row. Groupie inflates the layout that getLayout names and turns
 * that view into a PromotionCardBinding through initializeViewBinding; bind then hands this item's
 * voucher to the binding's promotion.
 */
package app.cysara.item

import android.view.View
import app.databinding2.PromotionCardBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion

/** A voucher in My Vouchers (item_voucher): title, description, dates, "use now". */
class VoucherItem(val voucher: Promotion) : BindableItem<PromotionCardBinding>() {

    override fun getLayout(): Int = R.layout.item_voucher

    override fun bind(viewBinding: PromotionCardBinding, position: Int) {
        viewBinding.promotion = voucher
    }

    override fun initializeViewBinding(view: View): PromotionCardBinding =
        ViewDataBinding.b(R.layout.item_voucher, view, null) as PromotionCardBinding
}
