/*
 * Shows one string in one of three layouts chosen by type: 0 a toolbar title, 1 a title view, and
 * any other value a plain text view. getLayout, initializeViewBinding and bind must switch on type
 * the same way. The text is held in the item and written to the view on each bind.
 */
package app.ui.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.SingleTextBinding4
import app.databinding2.TitleBinding
import app.databinding2.ToolbarBaseBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class TextItem(val type: Int) : BindableItem<ViewBinding>() {
    private var text: String? = null

    init {
        // Type 1 starts without text
        when (type) {
            // Type 2 and every other type except 1 start with an empty string, so bind never
            // passes null to their views.
            2 -> {
                text = ""
            }
            1 -> {
            }
            else -> {
                text = ""
            }
        }
    }

    /**
     * This stores the text without calling notifyChanged(). updateText does the same and then calls
     * notifyChanged().
     */
    fun setText(text: String) {
        this.text = text
    }

    fun updateText(text: String) {
        this.text = text
        // notifyChanged asks the owning group to rebind this item, which pushes the new text to
        // the view.
        notifyChanged()
    }

    override fun getLayout(): Int =
        when (type) {
            0 -> 2131558581
            1 -> 2131558586
            else -> 2131558636
        }

    override fun bind(viewBinding: ViewBinding, pos: Int) {
        when (type) {
            0 -> {
                val binding = viewBinding as ToolbarBaseBinding
                binding.titleView.setText(text)
                return
            }
            1 -> {
                val binding2 = viewBinding as TitleBinding
                // titleView is nullable in this binding, so a missing view is skipped instead of
                // failing.
                binding2.titleView?.setText(text)
                return
            }
            else -> {
                val binding3 = viewBinding as SingleTextBinding4
                binding3.textView.setText(text)
                return
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding? {
        when (type) {
            0 -> {
                return ViewDataBinding.b(2131558581, view, null) as ToolbarBaseBinding
            }
            1 -> {
                return ViewDataBinding.b(2131558586, view, null) as TitleBinding
            }
            else -> {
                return ViewDataBinding.b(2131558636, view, null) as SingleTextBinding4
            }
        }
    }
}
