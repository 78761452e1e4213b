/*
 * Starts the gallery through its startWithAttachment helper from a plain activity, then builds the
 * gallery from the intent that call recorded, and checks that the pager holds all three
 * attachments, opens on index 2, and finishes when the image view is tapped.
 */
package my.com.calmetor.ui.image

import android.app.Activity
import my.com.calmetor.entity.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The image gallery: it opens on the chosen image and closes. */
@RunWith(RobolectricTestRunner::class)
class ImageGalleryActivityTest {
    @Test
    fun opensAtThePositionAndCloses() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val images = (1..3).map { Attachment(FileUrl = "https://img.example/$it.png", thumbnailUrl = "https://img.example/t$it.png") }
        ImageGalleryActivity.startWithAttachment(caller, images, 2, "Banner_PropertyDetailActivity", "Tower", "Johor", null)
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertEquals(3, gallery.mbinding.viewPager.adapter!!.count)
        // The position is zero-based, so the pager opens on the third of the three images.
        assertEquals(2, gallery.mbinding.viewPager.currentItem)
        gallery.mbinding.imageView.performClick()
        assertTrue(gallery.isFinishing)
    }
}
