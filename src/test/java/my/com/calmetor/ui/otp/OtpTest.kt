/*
 * Covers the forgotten-PIN OTP screens with Robolectric, using the SecurityServer rule: tests
 * queue answers on it and read back the requests it served. OtpVerifyActivity is checked three
 * ways. A correct code stores the secondary token and starts ResetPinActivity for result, a
 * rejected code shows the server's message with the input cleared, and resend works once the
 * countdown ends. OtpSelectOptionActivity is checked for refusing to go on with nothing picked and
 * for passing the picked target to OtpVerifyActivity.
 */
package my.com.calmetor.ui.otp

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import my.com.calmetor.R
import my.com.calmetor.entity.OtpVerification
import my.com.calmetor.entity.User
import my.com.calmetor.ui.security.ResetPinActivity
import my.com.calmetor.ui.security.SecurityServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockResponse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserPrefs

/** The forgotten-PIN OTP: choosing where it goes, entering it and asking for a new one. */
@RunWith(RobolectricTestRunner::class)
class OtpTest {

    @get:Rule
    val server = SecurityServer()

    @Test
    fun theRightOtpOpensThePinReset() {
        server.answer("""{"accessToken":"reset-token","expiresInSecond":300}""")
        val activity = Robolectric.buildActivity(OtpVerifyActivity::class.java).setup().get()
        // Entering all six digits is enough to send the check; no button is pressed.
        activity.mBinding.otpView.setText("112233")
        // single fails if the screen sent no request or more than one.
        val request = server.answered().single()
        assertEquals("/v1/accounts/validateOtpPinCode", request.path)
        assertTrue(request.body.readUtf8().contains("112233"))
        assertEquals("reset-token", UserPrefs.getSecondaryToken(activity))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ResetPinActivity::class.java.name, started.intent.component?.className)
        // Request code 1002 is what the reset screen is started with.
        assertEquals(1002, started.requestCode)
    }

    @Test
    fun aWrongOtpShowsTheServerMessage() {
        // The 400 status is queued straight on the inner MockWebServer, since answer here is only
        // given a body.
        server.server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"OT1","message":"Invalid OTP"}"""))
        val activity = Robolectric.buildActivity(OtpVerifyActivity::class.java).setup().get()
        activity.mBinding.otpView.setText("112233")
        server.answered()
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        // The OTP box is emptied after a rejection, and no screen is started.
        assertEquals("", activity.mBinding.otpView.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun resendAsksForANewOtp() {
        server.answer("""{"result":"ok"}""")
        val activity = Robolectric.buildActivity(OtpVerifyActivity::class.java).setup().get()
        // Running the tasks posted at start shows the countdown's first value, one minute as
        // "01:00".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01:00", activity.mBinding.secondTextView.text.toString())
        // Advancing the paused clock by 61 seconds, one past the minute, ends the countdown and
        // shows the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, activity.mBinding.firstTextView.visibility)
        activity.mBinding.firstTextView.performClick()
        assertEquals("/v1/accounts/forgotPinCode", server.answered().single().path)
        // After a resend the link hides again, and a successful resend shows no toast.
        assertEquals(View.GONE, activity.mBinding.firstTextView.visibility)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun aChosenOptionOpensTheOtpEntry() {
        // The stored user's email and phone number give the two rows the option list shows.
        UserPrefs.setUser(RuntimeEnvironment.getApplication(),
            User(userName = "owner@example.com", phoneNumber = "0123456789"))
        val activity = Robolectric.buildActivity(OtpSelectOptionActivity::class.java).setup().get()
        val list: RecyclerView = activity.mBinding.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs; layout then gives 1000x2000, room for both rows
        // as children.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.childCount)
        activity.mBinding.actionButton.performClick()
        assertEquals(activity.getString(R.string.error_please_select_an_option), ShadowToast.getTextOfLatestToast())
        // The second row is the phone option, so its number becomes the target of the
        // OtpVerification extra.
        list.getChildAt(1).performClick()
        activity.mBinding.actionButton.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OtpVerifyActivity::class.java.name, started.intent.component?.className)
        assertEquals(1234, started.requestCode)
        assertEquals("0123456789", started.intent.getParcelableExtra<OtpVerification>("OTP")?.target)
    }
}
