/*
 * Turns a list of attachments into swipeable pages, each showing a zoomable image with a
 * placeholder while it loads and a caption beneath. Each page's root view is also its key object,
 * which ties instantiateItem, isViewFromObject and destroyItem together.
 */
package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.BindingAdapters
import app.databinding2.PhotoBinding
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment

/** The gallery's pages: one zoomable image per attachment, with its caption. */
class AttachmentPagerAdapter(private val attachments: MutableList<Attachment>) : PagerAdapter() {

    override fun getCount(): Int = attachments.size

    /**
     * The key that instantiateItem returns is the page view itself, so matching is plain equality.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: PhotoBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_zoomable_image, container, false)
        val attachment = attachments[position]
        BindingAdapters.loadImage(binding.photoView, attachment.FileUrl, ContextCompat.getDrawable(container.context, R.drawable.placeholder_image))
        binding.titleText.text = attachment.Caption
        // A null or empty caption hides the caption view (GONE), so no blank line is left under
        // the image.
        binding.titleText.visibility = if (attachment.Caption.isNullOrEmpty()) View.GONE else View.VISIBLE
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
