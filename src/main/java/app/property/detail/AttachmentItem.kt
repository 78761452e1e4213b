/*
 * Shows one plan attachment inside the nested plan list. The item holds the whole shared list and
 * picks its own entry from the adapter position, shifting the position down by one when a header
 * item sits at the top of the section.
 */
package app.property.detail

import android.view.View
import app.databinding2.AttachmentImageBinding2
import app.databinding2.AttachmentBinding
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class AttachmentItem(val attachments: ArrayList<Attachment>, val hasHeader: Boolean) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_property_plan_attachment

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as AttachmentImageBinding2
        // With a header, adapter position 1 maps to attachments[0]. The shifted value is also kept
        // in the position field.
        this.position = if (hasHeader) position.minus(1) else position
        val attachment = attachments[this.position]
        (binding as AttachmentBinding).apply {
            this.attachment = attachment
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(9)
            k()
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_property_plan_attachment, view, null) as AttachmentImageBinding2

    var position = 0
}
