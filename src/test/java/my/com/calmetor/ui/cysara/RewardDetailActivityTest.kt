/*
 * Starts the reward detail with a promotion and a screen number against RewardsTestServer. On
 * screen 1 the promotion is claimed: the download answer supplies the voucher id and the redeem
 * dialog follows. On screen 2 a claimed voucher is used: the action button asks to use it, and a
 * confirm sends the redeem and opens the code screen. The confirm still works when the activity is
 * recreated while the question is open.
 */
package my.com.calmetor.ui.cysara

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.cysara.ui.UseVoucherDialog
import my.com.calmetor.entity.Promotion
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.cysara.ui.RedeemVoucherDialog
import org.junit.Assert.assertTrue

/** A promotion's detail: claiming it as a voucher, and using a claimed voucher. */
@RunWith(RobolectricTestRunner::class)
class RewardDetailActivityTest {
    @get:Rule val server = RewardsTestServer()

    /**
     * start returns the built activity; launch returns the controller so a test can recreate the
     * activity.
     */
    private fun start(promotion: Promotion, screen: Int): RewardDetailActivity = launch(promotion, screen).get()

    private fun launch(promotion: Promotion, screen: Int) = Robolectric.buildActivity(RewardDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RewardDetailActivity::class.java).putExtra("data", promotion).putExtra("screen", screen)).setup()

    @Test
    fun claimShowsTheRedeemDialog() {
        // The download answer carries voucherId 77, which the promotion bound to the screen must
        // take up.
        server.on("v1/news/promotion/download", """{"id":5,"voucherId":77,"voucherType":0,"redemptionType":1}""")
        server.on("v1/news/promotion?id=5", """{"id":5,"title":"Coffee","redeemStatusType":0,"voucherType":0,"redemptionType":1}""")
        val activity = start(Promotion(id = 5, title = "Coffee", voucherType = 0, redemptionType = 1), screen = 1)
        // Waits until the loaded promotion allows redeeming and the action button has its label.
        idleUntil { activity.binding.promotion?.allowRedeem == true }
        idleUntil { activity.binding.actionButton.text.isNotBlank() }

        activity.binding.actionButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ConfirmationRedeemVoucherDialog") != null }
        val claimed = activity.supportFragmentManager.findFragmentByTag("ConfirmationRedeemVoucherDialog") as RedeemVoucherDialog
        idleUntil { claimed.dialog?.isShowing == true }
        assertTrue(claimed.mBinding.button.text.isNotBlank())
        assertEquals(77L, activity.binding.promotion?.voucherId)
        // The claim sends the promotion's id as promotionId in the query.
        assertEquals("/v1/news/promotion/download?promotionId=5", server.request("v1/news/promotion/download")?.path)
    }

    @Test
    fun usingAVoucherRedeemsItAndShowsTheCode() {
        // The voucher detail comes wrapped in result, unlike the promotion answer above.
        server.on("v1/news/promotion/myvoucher/9", """{"result":{"id":9,"title":"Tea","redeemStatusType":1,"voucherType":1,"redemptionType":1,"eCampaignCode":"TEA-1"}}""")
        server.on("v1/news/promotion/redeem/9", """{"result":"ok"}""")
        val activity = start(Promotion(id = 9, title = "Tea", voucherType = 1, redemptionType = 1), screen = 2)
        idleUntil { activity.binding.promotion?.allowUseNow == true }

        activity.binding.actionButton.performClick()
        // activity.dialog is the use-voucher question; isAdded means it has joined the fragment
        // manager.
        idleUntil { activity.dialog?.isAdded == true }
        (activity.supportFragmentManager.findFragmentByTag("ConfirmationUseVoucherDialog") as UseVoucherDialog)
            .mBinding.positiveButton.performClick()
        // Both the redeem request and the started activity must show up before the code screen is
        // checked.
        idleUntil { server.request("v1/news/promotion/redeem/9") != null && shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PromoCodeActivity::class.java.name, next.component?.className)
    }

    /** The use-voucher question open at a rotation comes back with its voucher and still redeems it. */
    @Test
    fun useVoucherQuestionSurvivesARotation() {
        server.on("v1/news/promotion/myvoucher/9", """{"result":{"id":9,"title":"Tea","redeemStatusType":1,"voucherType":1,"redemptionType":1,"eCampaignCode":"TEA-1"}}""")
        server.on("v1/news/promotion/redeem/9", """{"result":"ok"}""")
        val controller = launch(Promotion(id = 9, title = "Tea", voucherType = 1, redemptionType = 1), screen = 2)
        idleUntil { controller.get().binding.promotion?.allowUseNow == true }
        controller.get().binding.actionButton.performClick()
        idleUntil { controller.get().dialog?.isAdded == true }
        // recreate destroys the activity and builds a new one, so everything below reads from the
        // new instance.
        controller.recreate()
        val activity = controller.get()
        // The restored question must be showing again and must still name the voucher's title.
        idleUntil { activity.dialog?.dialog?.isShowing == true }
        assertTrue(activity.dialog!!.mBinding.messageView.text.contains("Tea"))
        activity.dialog!!.mBinding.positiveButton.performClick()
        idleUntil { server.request("v1/news/promotion/redeem/9") != null && shadowOf(activity).peekNextStartedActivity() != null }
        // After the positive answer the question's fragment is gone from the manager.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ConfirmationUseVoucherDialog"))
    }
}
