/*
 * Starts each voucher code screen with a promotion whose campaign code is TEA-123 in the data
 * extra. It checks the copy and done buttons on the first screen and the sizes of the two drawn
 * codes on the second.
 */
package my.com.calmetor.ui.cysara

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import my.com.calmetor.entity.Promotion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The used voucher's code: copied from the promo code screen, drawn as bar and QR codes on the other. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeActivityTest {
    private val voucher = Promotion(id = 3, title = "Tea", eCampaignCode = "TEA-123", voucherType = 2, redemptionType = 1)

    /**
     * Both screens read the voucher from the same data extra, so one builder serves both.
     */
    private fun intentFor(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", voucher)

    @Test
    fun copyPutsTheCodeOnTheClipboardAndDoneOpensMyVouchers() {
        val activity = Robolectric.buildActivity(PromoCodeActivity::class.java, intentFor(PromoCodeActivity::class.java)).setup().get()
        // The apply button copies the campaign code, so the clipboard's first item must hold it.
        activity.mBinding.applyButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("TEA-123", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Done starts My Vouchers and finishes this screen.
        activity.mBinding.detailButton.performClick()
        assertEquals(MyVoucherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun qrScreenDrawsBothCodes() {
        val activity = Robolectric.buildActivity(PromoQRCodeActivity::class.java, intentFor(PromoQRCodeActivity::class.java)).setup().get()
        val bar = (activity.mBinding.imageView.drawable as BitmapDrawable).bitmap
        val qr = (activity.mBinding.iconView.drawable as BitmapDrawable).bitmap
        // The bar code is drawn 300 by 60 pixels and the QR code 220 by 220.
        assertEquals(listOf(300, 60, 220, 220), listOf(bar.width, bar.height, qr.width, qr.height))
    }
}
