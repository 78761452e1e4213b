/*
 * Shows one filtered property as a list card with a swipeable image banner and a page indicator.
 * bind copies the property into the binding and builds one banner page per image URL.
 * onItemsChanged opens the detail screen with the property serialized to JSON. Both property and
 * callbacks are lateinit, so they must be assigned before bind or onItemsChanged runs.
 */
package app.ui.listing

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.PropertyCardBinding3
import app.databinding2.ViewPagerIndicatorBindingBase
import app.ui.home.BannerPagerAdapter
import app.ui.home.OnItemsChangedListener
import app.ui.home.PropertySearchFragment
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.fileUrl
import my.com.calmetor.ui.property.PropertyDetailActivity
import databinding.ViewDataBinding

class PropertyItem(id: Long) : BindableItem<ViewBinding>(id), OnItemsChangedListener {
    lateinit var property: PropertyData
    /**
     * At runtime this must be a PropertySearchFragment, or onItemsChanged fails its cast.
     */
    lateinit var callbacks: Any

    override fun getLayout() = R.layout.item_filtered_property

    /**
     * The list and page index are ignored, so every notification opens the detail screen for this
     * property.
     */
    override fun onItemsChanged(list: List<*>, pageIndex: Int) {
        // the callbacks are implemented by the search fragment, which opens the detail screen
        val fragment = callbacks as PropertySearchFragment
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        val bundle = Bundle()
        bundle.putString("json", property.toJson())
        PropertyDetailActivity.start(activity, bundle)
    }
    override fun bind(viewBinding: ViewBinding, position: Int) {
        val b = (viewBinding as ViewPagerIndicatorBindingBase) as PropertyCardBinding3
        b.property = property

        val images = arrayListOf<Attachment>()
        // With no images, a single page with an empty file URL and the thumbnail is used so the
        // banner is never empty. Three image URLs give three pages that share the one thumbnail.
        if (property?.images == null || property?.images!!.isEmpty()) {
            images.add(Attachment(fileUrl = "", thumbnailUrl = property?.thumbnailImage))
        } else {
            property?.images?.forEach {
                images.add(Attachment(fileUrl = it, thumbnailUrl = property?.thumbnailImage))
            }
        }
        // copy each attachment keeping only its file and thumbnail URLs
        val safeImages = images.map {
            Attachment(
                fileUrl = it.fileUrl,
                thumbnailUrl = it.thumbnailUrl
            )
        }.toMutableList()

        // This item is passed to the adapter along with the copied list.
        val adapter = BannerPagerAdapter(this, safeImages)
        b.viewPager.adapter = adapter
        b.pageIndicator.setViewPager(b.viewPager)
    }

    /**
     * The view is bound with the same layout id that getLayout returns.
     */
    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_filtered_property, view, null) as ViewPagerIndicatorBindingBase
}
