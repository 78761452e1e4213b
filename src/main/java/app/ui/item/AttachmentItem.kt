package app.ui.item

import android.view.View
import app.databinding2.AttachmentImageBinding
import app.databinding2.AttachmentImageBindingBase
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment

class AttachmentItem(
    val attachment: Attachment,
    val position: Int
) : N5.a_2() {

    override fun m(view: View): Q0.a_2 = c0.l_2.b(R.layout.attachment_image, view, null) as AttachmentImageBindingBase

    /**
     * Uses the method argument, not the stored position. Integer division, so positions 4 and 5
     * both give 2, and 0 and 1 give 0.
     */
    override fun b(position: Int): Int = position / 2

    override fun a(): Int {
        return R.layout.attachment_image
    }

    override fun k(viewBinding: Q0.a_2, position: Int) {
        val imageBinding = viewBinding as AttachmentImageBindingBase
        // Narrows to the concrete class for dirtyFlags. Another subclass would throw
        // ClassCastException.
        val binding = imageBinding as AttachmentImageBinding
        binding.attachment = attachment
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(9)
        binding.k()
    }
}
