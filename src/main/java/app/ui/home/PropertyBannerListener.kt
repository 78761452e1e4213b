/*
 * Opens the property detail screen, passing the property as JSON under "json", when a PropertyItem
 * in the search list is tapped, and shows the state view icon when asked.
 */
package app.ui.home

import android.os.Bundle
import android.view.View
import app.ui.listing.PropertyItem
import app.widget.LoadingListener
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import my.com.calmetor.ui.property.PropertyDetailActivity

class PropertyBannerListener(
    val fragment: PropertySearchFragment
) : OnItemClickListener, LoadingListener {

    override fun onItemClick(item: Item<*>, view: View) {
        if(item is PropertyItem) {
            val property = item.property
            PropertyDetailActivity.start(this.fragment.requireActivity(), Bundle().apply {
                putString("json", property!!.toJson())
            })
        }
    }

    override fun showIcon() {
        this.fragment.binding?.stateView?.iconView?.visibility = View.VISIBLE
    }

}
