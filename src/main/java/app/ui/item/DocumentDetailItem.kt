/*
 * Shows one DocumentDetail as a Groupie row, binding it to the document layout through the same
 * set, mark-dirty and notify steps that AttachmentItem uses.
 */
package app.ui.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.DocumentDetailBinding
import app.databinding2.DocumentItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.DocumentDetail
import databinding.ViewDataBinding

class DocumentDetailItem(
    val documentDetail: DocumentDetail
) : BindableItem<ViewBinding>() {

    override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.item_my_document, view, null) as DocumentItemBinding

    override fun getLayout(): Int = R.layout.item_my_document

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val itemBinding = viewBinding as DocumentItemBinding
        val binding = itemBinding as DocumentDetailBinding
        binding.documentDetail = documentDetail
        // Holding the binding's monitor keeps the read and the write of dirtyFlags together
        // against any other thread that updates the same flags under that lock.
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(9)
        binding.k()
    }
}
