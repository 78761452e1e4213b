/*
 * Shows a fixed logo image in one Groupie row, loaded with Glide, with a single drawable serving
 * as both placeholder and error image.
 */
package app.adapter

import android.view.View
import app.databinding.LogoItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.bumptech.glide.Glide

class LogoItem : BindableItem<LogoItemBinding>() {
    override fun getLayout(): Int = 2131558727

    override fun bind(viewBinding: LogoItemBinding, position: Int) {
        Glide.with(viewBinding.logo)
            .load(2131231234)
            .placeholder(2131231145)
            .error(2131231145)
            .into(viewBinding.logo)
    }

    /**
     * Uses the generated bind method directly rather than going through ViewDataBinding.
     */
    override fun initializeViewBinding(view: View): LogoItemBinding = LogoItemBinding.bind(view)
}
