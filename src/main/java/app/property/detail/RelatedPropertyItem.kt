package app.property.detail

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.PropertyCardBinding
import app.databinding2.PropertyItemBaseBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import databinding.ViewDataBinding

/**
 * A recyclerView item that represents the [property] in the list of related properties.
 * @property property A detail object of the property to be shown.
 */
class RelatedPropertyItem(val property: PropertyData) : BindableItem<ViewBinding>(property.hashCode().toLong()) {
    /**
     * Items built from equal property data pass the same hash.
     */
    override fun getLayout() = R.layout.item_related_property

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as PropertyItemBaseBinding
        binding.mProperty = this.property
        synchronized(binding) {
            // The read-modify-write of the flags is done while holding the binding's monitor.
            binding.mDirtyFlags = binding.mDirtyFlags or 1L
        }
        // notify the binding of the new property and rebind the views
        binding.notifyPropertyChanged(9)
        binding.k()
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // The cast in k relies on PropertyCardBinding being a PropertyItemBaseBinding.
        return ViewDataBinding.b(R.layout.item_related_property, view, null) as PropertyCardBinding
    }
}
