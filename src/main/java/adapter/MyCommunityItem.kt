/*
 * Groupie list row that shows one SimpleMyCommunity entry by wrapping it in a PropertyItem and
 * binding that as the model of a data-bound thumbnail layout; item must be assigned before the row
 * is bound.
 */
package adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding2.ThumbnailTextBinding
import app.model.PropertyItem
import my.com.calmetor.R
import my.com.calmetor.entity.SimpleMyCommunity
import databinding.ViewDataBinding

class MyCommunityItem : BindableItem<ViewBinding>() {

    /**
     * Reading this or community before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var item: SimpleMyCommunity

    /** The post shown, as the item click handler reads it. */
    val community: SimpleMyCommunity get() = item

    override fun getLayout() = R.layout.item_mycommunity_news

    override fun bind(binding: ViewBinding, position: Int) {

        val viewBinding = binding as ThumbnailTextBinding
        // A new PropertyItem is built on every bind, so a reused view always shows the current
        // item.
        val propertyItem = PropertyItem(8, false).apply {
            item = this@MyCommunityItem.item
        }

        viewBinding.model = propertyItem
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ViewDataBinding.b(R.layout.item_mycommunity_news, view, null) as ThumbnailTextBinding
    }

}
