/*
 * Uses one Groupie item class for a fixed set of layouts, picking the layout and binding class
 * from viewType. Only viewType 4 writes content at bind time; every other viewType shows its
 * layout as inflated.
 */
package app.adapter

import android.view.View
import app.databinding2.CardHolderBinding
import app.databinding2.EmptyBaseBinding
import app.databinding2.PlaceholderBinding
import app.databinding2.ProgressBindingBase
import app.databinding2.ShimmerContainerBaseBinding
import app.databinding2.ShimmerFrameBindingBase
import app.databinding2.ShimmerLayoutBindingBase
import app.databinding2.ShimmerLoadingBaseBinding
import app.databinding2.TextBinding
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

/**
 * viewType selects both the layout and the binding class. initializeViewBinding and getLayout
 * must map each viewType to the same layout id, and any value outside 0 to 7 falls to the shared
 * else layout.
 */
class ViewBindingItem(val viewType: Int) : BindableItem<ViewBinding>() {

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (viewType) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            // This cast also smart-casts viewBinding to TextBinding for the rest of this branch,
            // which holds because initializeViewBinding builds a TextBinding for viewType 4.
            4 -> {
                (viewBinding as TextBinding)
                val context = viewBinding.textView.context
                // The second string is passed as the format argument of the first and fills its
                // placeholder.
                viewBinding.textView.text =
                    context.getString(2131952041, context.getString(2131951732))
            }
            5 -> {

            }
            6 -> {

            }
            7 -> {

            }
            else -> {

            }
        }

    }

    /**
     * The binding class follows viewType, so bind's casts hold for the same viewType.
     */
    override fun initializeViewBinding(view: View): ViewBinding = when (viewType) {
        // Each branch casts the shared binding result to the class of its layout, so a layout
        // paired with the wrong class fails with a ClassCastException here, at inflation.
        0 -> ViewDataBinding.b(2131558624, view, null) as ShimmerFrameBindingBase
        1 -> ViewDataBinding.b(2131558625, view, null) as ShimmerLayoutBindingBase
        2 -> ViewDataBinding.b(2131558626, view, null) as ShimmerContainerBaseBinding
        3 -> ViewDataBinding.b(2131558627, view, null) as ShimmerLoadingBaseBinding
        4 -> ViewDataBinding.b(2131558634, view, null) as TextBinding
        5 -> ViewDataBinding.b(2131558601, view, null) as EmptyBaseBinding
        6 -> ViewDataBinding.b(2131558574, view, null) as PlaceholderBinding
        7 -> ViewDataBinding.b(2131558568, view, null) as CardHolderBinding
        else -> ViewDataBinding.b(2131558603, view, null) as ProgressBindingBase
    }

    /**
     * Groupie also uses this id as the default view type for recycling, so viewType values that
     * fall to else, such as 8 and -1, share recycled views.
     */
    override fun getLayout(): Int {
        return when (viewType) {
            0 -> 2131558624
            1 -> 2131558625
            2 -> 2131558626
            3 -> 2131558627
            4 -> 2131558634
            5 -> 2131558601
            6 -> 2131558574
            7 -> 2131558568
            else -> 2131558603
        }
    }
}
