/*
 * Starts the buyer's guide activity and checks, through Robolectric's shadow of its web view, the
 * loaded address, that JavaScript is on, and that back goes back in the page's history without
 * finishing.
 */
package my.com.calmetor.ui.buyerguide

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The buyer's guide loads its page with JavaScript on, and back steps through the page history first. */
@RunWith(RobolectricTestRunner::class)
class BuyerGuideActivityTest {
    @Test
    fun loadsTheGuideAndGoesBackInHistory() {
        val activity = Robolectric.buildActivity(BuyerGuideActivity::class.java).setup().get()
        val web = shadowOf(activity.binding.webView)
        assertEquals("https://webhost.example/buyerguide.html", web.lastLoadedUrl)
        assertEquals(true, activity.binding.webView.settings.javaScriptEnabled)

        // The shadow web view reports no history until told, so this makes back take the history
        // path.
        web.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertEquals(false, activity.isFinishing)
    }
}
