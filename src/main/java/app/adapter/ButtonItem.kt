/*
 * Shows one button row in a Groupie list and forwards its clicks to an optional
 * MultiClickListener, which can be given at construction or set afterwards.
 */
package app.adapter

import android.view.View
import app.databinding2.MaterialButtonBindingBase
import app.peldezo.MultiClickListener
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import databinding.ViewDataBinding

class ButtonItem() : BindableItem<MaterialButtonBindingBase>() {

    var clickListener: MultiClickListener? = null

    constructor(clickListener: MultiClickListener?) : this() {
        this.clickListener = clickListener
    }

    override fun getLayout(): Int = R.layout.item_reward_banner

    override fun bind(viewBinding: MaterialButtonBindingBase, position: Int) {
        // clickListener is read only here, so a listener set later takes effect on the next bind;
        // a null one leaves the button with no click listener.
        viewBinding.button.setOnClickListener(clickListener)
    }

    override fun initializeViewBinding(view: View): MaterialButtonBindingBase {
        return ViewDataBinding.b(R.layout.item_reward_banner, view, null) as MaterialButtonBindingBase
    }
}
