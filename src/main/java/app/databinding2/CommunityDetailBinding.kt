/*
 * Binds a PropertyItem whose data is a MyCommunity to a community detail screen. The screen shows
 * a title, a thumbnail and a formatted date, and the card, tabs and subtitle are shown or hidden
 * together. setViewModel and g mark bits in dirtyFlags under a lock. c then takes and clears those
 * bits and writes the views in one pass. Most views come from the array built in the secondary
 * constructor and are handed to TabsBindingBase by position.
 */
package app.databinding2

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import app.model.PropertyItem as Item
import my.com.calmetor.R
import my.com.calmetor.entity.MyCommunity
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.BindingAdapters

/**
 * Each os index is cast to the type the base constructor expects at that position, so reordering
 * the layout's views means changing these indexes together.
 */
class CommunityDetailBinding private constructor(
    root: View,
    os: Array<Any?>
) : TabsBindingBase(null, root,
    os[8] as Toolbar, os[7] as AppBarLayout, os[5] as MaterialCardView,
    os[13] as FrameLayout, os[1] as AppCompatImageView, os[6] as TabLayout,
    os[12] as ViewPager, os[3] as TextView,
    os[4] as TextView, os[11] as WebView) {

    /**
     * The count 14 has to exceed every index read from os, the highest here being 13.
     */
    constructor(root: View) : this(root, ViewDataBinding.i(root, 14, null, sViewsWithIds))

    @JvmField
    val titleLabel: TextView = os[2] as TextView

    /**
     * Starts with every bit set; the g call in init replaces it with 0x2, which still hits the 0x3
     * mask, so the first c pass writes all views.
     */
    @JvmField
    var dirtyFlags: Long = 0xffffffffffffffffUL.toLong()

    /**
     * Runs after titleLabel and dirtyFlags are initialised because they are declared above it;
     * moving this block higher would read titleLabel as null and let the dirtyFlags initialiser
     * overwrite the value g sets.
     */
    init {
        card.tag = null
        imageView.tag = null
        (os[0] as CoordinatorLayout).tag = null
        titleLabel.tag = null
        tabLayout.tag = null
        titleView.tag = null
        subtitleView.tag = null
        m(root)
        g()
    }

    /**
     * Bit 0x1 is ORed in under the lock, so bits already set by another caller are kept rather
     * than replaced.
     */
    override fun setViewModel(viewModel: Item?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1UL.toLong()
        }
        notifyPropertyChanged(9)
        k()
    }

    /**
     * True while any bit is pending; c resets the flags to zero, so this is false right after a
     * pass until setViewModel or g marks bits again.
     */
    override fun f(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0UL.toLong()
        }
    }

    override fun g() {
        synchronized(this) {
            dirtyFlags = 0x2UL.toLong()
        }
        k()
    }

    /**
     * Returns false for every field index and observable.
     */
    override fun j(fieldIndex: Int, localFieldId: Int, observable: Any?): Boolean {
        return false
    }

    override fun c() {
        val flags: Long
        // Copies and clears the flags in one locked step, so a setViewModel that arrives while
        // views are being written leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0UL.toLong()
        }

        val vm = viewModel
        var createdDateTime: String? = null
        var imageUrl: String? = null
        var title: String? = null
        // Stays VISIBLE when there is no view model, so card, tabs and subtitle are hidden only by
        // a bound model with no items.
        var visibility = View.VISIBLE

        val bound = (flags and 0x3UL.toLong()) != 0UL.toLong() && vm != null
        if (bound) {
            // data must be a MyCommunity or null; null data leaves title and image URL null and
            // the date empty.
            val data = vm!!.data as MyCommunity?
            val dateStr = data?.displayDate
            // A null or empty displayDate gives an empty date text instead of a parse.
            if (!dateStr.isNullOrEmpty()) {
                // Instant.parse expects ISO-8601 instant text.
                val date = Instant.parse(dateStr)
                // formats in the system zone, falling back to the fixed zone if that fails
                createdDateTime = try {
                    DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                        .withZone(ZoneId.systemDefault())
                        .format(date)
                } catch (e: Exception) {
                    DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                        .withZone(ZoneOffset.UTC)
                        .format(date)
                }
            } else {
                createdDateTime = ""
            }
            val items = vm.items()
            // One visibility value drives card, tabLayout and subtitleView together: GONE for a
            // null or empty items list, VISIBLE otherwise.
            visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
            title = data?.articleTitle
            imageUrl = data?.thumbnailPhotoUrl
        }

        // Same mask as bound but without the null check, so with no view model the views still get
        // null text, a null image URL and VISIBLE.
        if ((flags and 0x3UL.toLong()) != 0UL.toLong()) {
            card.visibility = visibility
            // The placeholder is looked up from imageView's context on every pass and passed with
            // the possibly null URL to loadImage.
            val placeholder = ContextCompat.getDrawable(imageView.context, 2131231145)
            BindingAdapters.loadImage(imageView, imageUrl, placeholder)
            TextViewBindingAdapter.setText(titleLabel, title)
            tabLayout.visibility = visibility
            // The formatted date goes to titleView, while the article title went to titleLabel
            // above.
            TextViewBindingAdapter.setText(titleView, createdDateTime)
            subtitleView.visibility = visibility
        }
    }

    companion object {
        /**
         * Layout view ids paired with indexes 7 to 13, passed with the root and the count to
         * ViewDataBinding.i by the secondary constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.coordinatorLayout, 7)
            put(R.id.appbarLayout, 8)
            put(R.id.toolbar, 9)
            put(R.id.scrollView, 10)
            put(R.id.webview, 11)
            put(R.id.viewPager, 12)
            put(R.id.pageChangeButton, 13)
        }
    }
}
