/*
 * Shows one PropertyUserRegisteredInfo as a Groupie row. bind sets a TypedItem built from the info
 * and its index, attaches a MultiClickListener to the root layout, and keeps the binding in a
 * public field for code outside the item.
 */
package app.ui.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.DetailInfoBinding
import app.peldezo.MultiClickListener
import app.util2.TypedItem
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyUserRegisteredInfo
import databinding.ViewDataBinding

class PropertyUserRegisteredItem(
    val info: PropertyUserRegisteredInfo,
    val index: Int,
    val onClick: () -> Unit
) : BindableItem<ViewBinding>() {

    /**
     * Null until bind() first runs. Each bind overwrites it with the latest binding.
     */
    var binding: DetailInfoBinding? = null

    override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.layout_two_text_check_box, view, null) as DetailInfoBinding

    override fun getLayout(): Int = R.layout.layout_two_text_check_box

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val itemBinding = viewBinding as DetailInfoBinding
        itemBinding.data = TypedItem(info, index)
        itemBinding.rootLayout.setOnClickListener(MultiClickListener(23, this))
        // Stored after setup, so a non-null binding already has its data and click listener set;
        // once the RecyclerView recycles the view, this same binding can be rebound for another
        // item.
        binding = itemBinding
    }
}
