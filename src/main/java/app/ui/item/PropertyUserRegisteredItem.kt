package app.ui.item

import android.view.View
import app.databinding2.DetailInfoBinding
import app.peldezo.MultiClickListener
import app.util2.TypedItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyUserRegisteredInfo

class PropertyUserRegisteredItem(
    val info: PropertyUserRegisteredInfo,
    val index: Int,
    val onClick: () -> Unit
) : N5.a_2() {

    /**
     * Null until k() first runs. Each bind overwrites it with the latest binding.
     */
    var binding: DetailInfoBinding? = null

    override fun m(view: View): Q0.a_2 = c0.l_2.b(R.layout.detail_info, view, null) as DetailInfoBinding

    override fun a(): Int = R.layout.detail_info

    override fun k(viewBinding: Q0.a_2, position: Int) {
        val itemBinding = viewBinding as DetailInfoBinding
        itemBinding.data = TypedItem(info, index)
        // The listener receives this item rather than onClick, so reaching onClick goes through
        // the item.
        itemBinding.rootLayout.setOnClickListener(MultiClickListener(23, this))
        binding = itemBinding
    }
}
