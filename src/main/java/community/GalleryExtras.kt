package community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.BindingAdapters
import app.databinding2.ImageBinding
import app.ui.items.ClickHandler
import my.com.calmetor.R
import my.com.calmetor.entity.ArticleGallery

/**
 * A community article's photo pager (MyCommunityDetailActivity, ResourceObserver kind 8): one
 * image a page; a tap opens the photo in the gallery (ClickHandler kind 4), which reads [context]
 * and [navAction] (the screen named as the gallery's source).
 */
class GalleryExtras(val context: Context, val photos: List<*>, val navAction: String) : PagerAdapter() {
    override fun getCount(): Int = photos.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ImageBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_banner, container, false)
        val url = (photos[position] as ArticleGallery).photoUrl
        BindingAdapters.loadImage(binding.image, url, binding.image.context.getDrawable(R.drawable.placeholder_image))
        binding.image.setOnClickListener(ClickHandler(4, url, this))
        container.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
