package adapter

import android.view.View
import base.BindingItem
import binding.ItemBinding
import app.databinding2.ThumbnailTextBinding
import model.PropertyItem
import my.com.calmetor.R
import my.com.calmetor.entity.SimpleMyCommunity

class MyCommunityItem : BindingItem() {

    lateinit var item: SimpleMyCommunity

    override fun getLayout() = R.layout.thumbnail_text

    override fun bind(binding: ItemBinding, position: Int) {

        val viewBinding = binding as ThumbnailTextBinding
        // The community is wrapped in a PropertyItem for the thumbnail layout's model. item must
        // be assigned before bind, or reading the lateinit throws.
        val propertyItem = PropertyItem<SimpleMyCommunity>(8, false).apply {
            item = this@MyCommunityItem.item
        }

        viewBinding.model = propertyItem
    }

    override fun createBinding(view: View): ItemBinding {
        return ThumbnailTextBinding.bind(view)
    }

}
