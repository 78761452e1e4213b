package my.com.calmetor.ui.property

import app.cache.InformationType
import my.com.calmetor.ui.WebInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ screen: each card opens its information page. */
@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {
    @Test
    fun homeCareCardOpensItsPage() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        faq.mBinding.cardTwo.performClick()
        val next = shadowOf(faq).nextStartedActivity
        assertEquals(WebInformationActivity::class.java.name, next.component?.className)
        assertEquals(InformationType.HOME_CARE_MAINTENANCE, next.getSerializableExtra("data_type"))
    }
}
