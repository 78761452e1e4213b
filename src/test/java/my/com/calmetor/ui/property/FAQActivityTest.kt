/*
 * Checks FAQActivity on a phone-sized screen. Each of the three cards is shown with a height and
 * starts WebInformationActivity with its InformationType in the "data_type" extra, paired in
 * order: customer service, home care, then public care maintenance. The toolbar's up button
 * finishes the activity.
 */
package my.com.calmetor.ui.property

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import app.cache.InformationType
import my.com.calmetor.R
import my.com.calmetor.ui.WebInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The FAQ screen: each card opens its information page, and the bar's up arrow closes it. */
@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun eachCardOpensItsPage() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        // Runs posted main-looper tasks so the cards are laid out before their size is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val cards = with(faq.mBinding) { listOf(cardOne, cardTwo, cardThree) }
        val types = listOf(InformationType.CUSTOMER_SERVICE, InformationType.HOME_CARE_MAINTENANCE, InformationType.PUBLIC_CARE_MAINTENANCE)
        for ((card, type) in cards.zip(types)) {
            assertTrue(card.isShown && card.height > 0)
            card.performClick()
            // nextStartedActivity removes what it returns, so each pass of the loop reads the
            // intent from its own click.
            val next = shadowOf(faq).nextStartedActivity
            assertEquals(WebInformationActivity::class.java.name, next.component?.className)
            assertEquals(type, next.getSerializableExtra("data_type"))
        }
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun upArrowClosesTheScreen() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        val toolbar = faq.findViewById<Toolbar>(R.id.toolbar)
        // The up button is the toolbar child whose content description matches the navigation one;
        // single fails if none or several match.
        val up = (0 until toolbar.childCount).map(toolbar::getChildAt).single { it.contentDescription == toolbar.navigationContentDescription }
        assertTrue(up.isShown && up.height > 0)
        up.performClick()
        assertTrue(faq.isFinishing)
    }
}
