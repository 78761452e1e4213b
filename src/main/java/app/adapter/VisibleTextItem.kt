/*
 * A two-text row: the second view shows text, and the first view is visible or gone according to
 * visible. setTextVisible sets both fields and asks Groupie to rebind the row.
 */
package app.adapter

import android.view.View
import app.databinding2.TwoTextBinding2
import app.ui.home.HomeFragment
import app.peldezo.MultiClickListener
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class VisibleTextItem : BindableItem<TwoTextBinding2>() {

    var listener: HomeFragment? = null

    /** The feed this header belongs to (read by the header's click listener). */
    val fragment: HomeFragment? get() = listener

    var visible = false
    var text: String = ""

    override fun bind(viewBinding: TwoTextBinding2, position: Int) {
        viewBinding.secondText.text = text
        viewBinding.firstText.run {
            visibility = if (visible) View.VISIBLE else View.GONE
            // Each bind sets a fresh MultiClickListener built from 6 and this item, replacing
            // whatever listener the recycled view had before.
            setOnClickListener(MultiClickListener(6, this@VisibleTextItem))
        }
    }

    override fun initializeViewBinding(view: View): TwoTextBinding2 =
        ViewDataBinding.b(2131558638, view, null) as TwoTextBinding2

    override fun getLayout(): Int = 2131558638

    fun setTextVisible(text: String, visible: Boolean) {
        this.text = text
        this.visible = visible
        // Groupie rebinds the row only after notifyChanged, so setting text or visible directly
        // does not show until some other rebind.
        notifyChanged()
    }
}
