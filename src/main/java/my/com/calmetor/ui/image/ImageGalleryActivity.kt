/*
 * Shows a swipeable full-screen gallery of attachments and logs a screen-view event each time it
 * comes to the front. Both companion starters serialize an attachment list to JSON and put it in
 * the intent, along with a start position and analytics labels. onCreate reads those extras back,
 * parses the list into a pager adapter and jumps to the chosen page. onResume sends the stored
 * labels to analytics. The extra keys written by the starters must match the keys read in
 * onCreate.
 */
package my.com.calmetor.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.util.CommonUtils
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.cache.AppConstants
import app.databinding2.ViewPagerBinding
import gallery.AttachmentPagerAdapter
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.DefectPhoto
import my.com.calmetor.utils.StartActivity

class ImageGalleryActivity : ResendBaseActivity() {

    lateinit var mbinding: ViewPagerBinding
    lateinit var adapter: AttachmentPagerAdapter
    /**
     * Stays null unless onCreate gets a non-empty attachment JSON extra.
     */
    private var attachments: List<Attachment>? = null

    /**
     * These labels are overwritten in onCreate by getStringExtra, which gives null for any missing
     * key, so the empty defaults do not survive; they are only used in the onResume analytics
     * bundle.
     */
    private var parentScreenName: String? = ""
    private var propertyName: String? = ""
    private var propertyLocation: String? = ""
    private var eventName: String? = ""
    private var newsTitle: String? = ""
    private var promotionTitle: String? = ""

    companion object : StartActivity {

        /**
         * Puts no event, news or promotion extras, so onCreate reads null for all three.
         */
        fun start(context: Context, defectList: ArrayList<DefectPhoto>, index: Int, parentScreenName: String, propertyName: String?, propertyLocation: String?) {

            val intent = Intent(context, ImageGalleryActivity::class.java)

            val list = ArrayList<Attachment>().apply {
                // This lambda's index shadows the index parameter, so FileId follows list order
                // starting at 1; for example, the third photo gets FileId 3. The position extra
                // below is outside the apply block, so it still uses the parameter.
                defectList.forEachIndexed { index, defectPhoto ->
                    add(Attachment(
                        Caption = defectPhoto.photo.caption,
                        FileId = index.toLong() + 1,
                        thumbnailUrl = defectPhoto.photo.thumbnailUrl,
                        FileUrl = defectPhoto.photo.imageUrl,
                    ))
                }
            }

            // The list goes as a plain JSON String extra, and onCreate turns it back into a list
            // with Attachment.toList.
            intent.putExtra("attachment_list",  AppConstants.converter.toJson(list))
            intent.putExtra("position", index)
            intent.putExtra("parent_screen_name", parentScreenName)
            intent.putExtra("param_property_name", propertyName)
            intent.putExtra("param_property_location", propertyLocation)

            context.startActivity(intent)

        }

        /**
         * Takes attachments as they are and also passes event, news and promotion labels; when
         * newsTitle or promotionTitle are left out, null is put for that key.
         */
        fun startWithAttachment(
            context: Context, list: List<Attachment>, index: Int,
            parentScreenName: String, propertyName: String?, propertyLocation: String?, eventName: String?,
            newsTitle: String? = null,
            promotionTitle: String? = null
        ) {

            val intent = Intent(context, ImageGalleryActivity::class.java)
            intent.putExtra("attachment_list",  AppConstants.converter.toJson(list))
            intent.putExtra("position", index)
            intent.putExtra("parent_screen_name", parentScreenName)
            intent.putExtra("param_property_name", propertyName)
            intent.putExtra("param_property_location", propertyLocation)
            intent.putExtra("param_event_name", eventName)
            intent.putExtra("param_news_title", newsTitle)
            intent.putExtra("param_promotion_title", promotionTitle)

            context.startActivity(intent)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind to xml
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_image_gallery)
        val jspn = intent.getStringExtra("attachment_list")
        // A missing position opens the first page.
        val position = intent.getIntExtra("position", 0)
        parentScreenName = intent.getStringExtra("parent_screen_name")
        propertyName = intent.getStringExtra("param_property_name")
        propertyLocation = intent.getStringExtra("param_property_location")
        eventName = intent.getStringExtra("param_event_name")
        newsTitle = intent.getStringExtra("param_news_title")
        promotionTitle = intent.getStringExtra("param_promotion_title")
        // If the list extra is missing or empty, the pager gets no adapter, adapter stays
        // uninitialized and tapping imageView does not close the screen.
        if (!TextUtils.isEmpty(jspn)) {
            attachments = jspn?.let { Attachment.toList(it) }
            attachments?.let {
                // The list is copied into a mutable list because the adapter is built from a
                // MutableList.
                adapter = AttachmentPagerAdapter(it.toMutableList())

                mbinding.viewPager.adapter = adapter
                // The position is set after the adapter is attached, so the pager has pages to
                // move to; position 2 opens the third attachment.
                mbinding.viewPager.currentItem = position

                mbinding.imageView.setOnClickListener {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // The parent name is prefixed, so "Home" is logged as "ImageGallery_Home"; a null parent
        // gives "ImageGallery_null".
        bundle.putString("screen_name", "ImageGallery_$parentScreenName")
        bundle.putString("property_name", propertyName)
        bundle.putString("property_location", propertyLocation)
        bundle.putString("event_name", eventName)
        bundle.putString("news_title", newsTitle)
        bundle.putString("promotion_title", promotionTitle)
        // Runs on every resume, so returning to the gallery logs the screen again; nothing is
        // logged while analytics is null.
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
