/*
 * Displays one Attachment as a Groupie grid cell that takes half a row. getLayout and
 * initializeViewBinding name the same photo layout, and bind hands the attachment to the generated
 * binding, marks it dirty and notifies the change.
 */
package app.ui.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.AttachmentImageBinding
import app.databinding2.AttachmentImageBindingBase
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import databinding.ViewDataBinding

class AttachmentItem(
    val attachment: Attachment,
    val position: Int
) : BindableItem<ViewBinding>() {

    override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.item_site_progress_photo, view, null) as AttachmentImageBindingBase

    /**
     * Half the grid's width, so two attachments share a row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    override fun getLayout(): Int {
        return R.layout.item_site_progress_photo
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The binding created in initializeViewBinding is cast down twice here, so it must really
        // be an AttachmentImageBinding or bind throws ClassCastException.
        val imageBinding = viewBinding as AttachmentImageBindingBase
        val binding = imageBinding as AttachmentImageBinding
        binding.attachment = attachment
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(9)
        binding.k()
    }
}
