package community

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import my.com.calmetor.R
import my.com.calmetor.entity.ArticleGallery
import my.com.calmetor.entity.Attachment
import my.com.calmetor.ui.image.ImageGalleryActivity

/**
 * A news article's photo gallery, one photo a page (slide_news_image_view). A tap opens the photos
 * full screen at that page, with the article screen named as the one they came from.
 */
class GalleryExtras(
    private val activity: Activity,
    private val galleries: List<*>,
    private val screenName: String
) : PagerAdapter() {

    /** The screen a single photo tap opens the gallery from, and that screen's name (items ClickHandler kind 4). */
    val context: Activity get() = activity
    val navAction: String get() = screenName

    override fun getCount(): Int = galleries.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(container.context).inflate(R.layout.slide_news_image_view, container, false)
        val image = page.findViewById<ImageView>(R.id.imageView6)
        Glide.with(image).load(photoUrl(position)).placeholder(R.drawable.placeholder_news).into(image)
        page.setOnClickListener {
            val photos = galleries.indices.map { Attachment(null, null, null, photoUrl(it), photoUrl(it)) }
            ImageGalleryActivity.startWithAttachment(activity, ArrayList(photos), position, screenName, null, null, null)
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun photoUrl(position: Int): String? = (galleries[position] as ArticleGallery?)?.photoUrl
}
