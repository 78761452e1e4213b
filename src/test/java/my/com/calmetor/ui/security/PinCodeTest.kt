/*
 * Exercises the PIN screens one at a time. Creating a code hands it to a confirm screen, which
 * compares the retyped code and calls setup or change depending on TYPE. The verification screen
 * logs in with the PIN, shows the server's error message, or starts the forgotten-PIN OTP flow.
 * The reset pair asks for the code twice, then calls reset with the stored secondary token. Each
 * activity is built directly with the intent its predecessor would send, and replies are queued
 * before the code is typed. Setting the code field's text is enough to act, with no button press.
 */
package my.com.calmetor.ui.security

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.User
import my.com.calmetor.ui.otp.OtpVerifyActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import push.PushServiceType
import org.robolectric.shadows.ShadowToast
import session.UserPrefs
import ui.simple.SimpleDialog

/** Creating, confirming, verifying and resetting the property PIN (no biometric hardware here). */
@RunWith(RobolectricTestRunner::class)
class PinCodeTest {

    /**
     * Fresh server and biometric-less device per test; the stored user is cleared after each one.
     */
    @get:Rule
    val server = SecurityServer()

    /** Presses the positive button of the dialog the screen shows. */
    private fun confirmDialog(activity: AppCompatActivity) {
        // single() fails unless exactly one SimpleDialog is open, and its secondaryButton plays
        // the positive role. Idling delivers the click's posted work before the caller asserts.
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().single()
            .mBinding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sixDigitsOpenTheConfirmScreen() {
        // TYPE 1 is given here only to check that it is passed on unchanged.
        val activity = Robolectric.buildActivity(CreatePinCodeActivity::class.java,
            Intent().putExtra("TYPE", 1)).setup().get()
        // Six digits enable submit and open the confirm screen on their own, under 1031, with the
        // typed code as CODE and the TYPE handed on.
        activity.mBinding.code.setText("123456")
        assertTrue(activity.mBinding.submitButton.isEnabled)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1031, started.requestCode)
        assertEquals(VerifySecondPinActivity::class.java.name, started.intent.component?.className)
        assertEquals("123456", started.intent.getStringExtra("CODE"))
        assertEquals(1, started.intent.getIntExtra("TYPE", -1))
    }

    /**
     * Builds the confirm screen as the create screen would, expecting 123456. It queues a reply
     * shaped for the type (an access token for 0, a result otherwise), types the code, and waits
     * for one call on a match and none otherwise. For example, confirm(0, "654321") skips the wait
     * loop, because size 0 is not below 0, runs only the settle idles, and returns an empty list.
     */
    private fun confirm(type: Int, typed: String): Pair<VerifySecondPinActivity, List<RecordedRequest>> {
        server.answer(if (type == 0) """{"accessToken":"t"}""" else """{"result":"ok"}""")
        val activity = Robolectric.buildActivity(VerifySecondPinActivity::class.java,
            Intent().putExtra("CODE", "123456").putExtra("TYPE", type)).setup().get()
        activity.mBinding.code.setText(typed)
        return activity to server.answered(if (typed == "123456") 1 else 0)
    }

    @Test
    fun confirmingANewPinSetsItUp() {
        // The stored user starts with the PIN off, so the flag reading true afterwards comes from
        // the setup call.
        UserPrefs.setUser(RuntimeEnvironment.getApplication(), User())
        val (activity, requests) = confirm(0, "123456")
        assertEquals("/v1/accounts/setupPinCode", requests.single().path)
        assertTrue(requests.single().body.readUtf8().contains("123456"))
        assertTrue(UserPrefs.isPinCodeEnabled(activity))
        // The result code and finishing are checked only after the success dialog is confirmed.
        confirmDialog(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /** On a phone with a fingerprint and mobile services, the offer after a new PIN opens BioAuthn's prompt (androidx.biometric's). */
    @Test
    fun aNewPinOffersTheFingerprintPrompt() {
        // After the success dialog, a second SimpleDialog (the last one) makes the offer. Pressing
        // it and idling adds androidx.biometric's fragment under its library tag.
        server.withFingerprint(PushServiceType.Google) {
            UserPrefs.setUser(RuntimeEnvironment.getApplication(), User())
            val (activity, _) = confirm(0, "123456")
            confirmDialog(activity)
            activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().last().mBinding.secondaryButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null)
        }
    }

    @Test
    fun confirmingAChangedPinChangesIt() {
        // TYPE 1 sends the confirmed code to the change call instead of setup.
        val (activity, requests) = confirm(1, "123456")
        assertEquals("/v1/accounts/changePinCode", requests.single().path)
        confirmDialog(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aDifferentPinIsRefused() {
        // A mismatch sends nothing, shows the toast and clears the field for retyping.
        val (activity, requests) = confirm(0, "654321")
        assertTrue(requests.isEmpty())
        assertEquals("Code not match, please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.mBinding.code.text.toString())
    }

    @Test
    fun theRightPinIsAccepted() {
        // The reply's token and expiry become the stored secondary token, and the screen returns
        // OK.
        server.answer("""{"accessToken":"pin-token","expiresInSecond":60}""")
        val activity = Robolectric.buildActivity(PinCodeVerificationActivity::class.java).setup().get()
        activity.mBinding.code.setText("123456")
        val request = server.answered().single()
        assertEquals("/v1/accounts/loginPinCode", request.path)
        assertTrue(request.body.readUtf8().contains("123456"))
        assertEquals("pin-token", UserPrefs.getSecondaryToken(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aWrongPinShowsTheServerMessage() {
        // Queued on the MockWebServer itself because answer() cannot set a status code. The
        // message field of the 400 body is expected in the alert.
        server.server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"PC2","message":"Wrong PIN"}"""))
        val activity = Robolectric.buildActivity(PinCodeVerificationActivity::class.java).setup().get()
        activity.mBinding.code.setText("123456")
        // Waits for the call and for the error's delivery; the recorded request itself is not
        // needed.
        server.answered()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Wrong PIN", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertEquals("", activity.mBinding.code.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forgottenPinSendsAnOtp() {
        // The timer text starts as the forgot_pin link. Clicking it posts the forgot call, then
        // opens the OTP screen under 1234.
        server.answer("""{"result":"ok"}""")
        val activity = Robolectric.buildActivity(PinCodeVerificationActivity::class.java).setup().get()
        assertTrue(activity.mBinding.timerText.isShown)
        assertEquals(activity.getString(my.com.calmetor.R.string.forgot_pin), activity.mBinding.timerText.text.toString())
        activity.mBinding.timerText.performClick()
        assertEquals("/v1/accounts/forgotPinCode", server.answered().single().path)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OtpVerifyActivity::class.java.name, started.intent.component?.className)
        assertEquals(1234, started.requestCode)
    }

    /** Back closes each screen the PIN layout serves; the create screen hands its TYPE back. */
    @Test
    fun backClosesEveryPinScreen() {
        // Built with TYPE 1 so the result it leaves on back can be checked.
        val create = Robolectric.buildActivity(CreatePinCodeActivity::class.java, Intent().putExtra("TYPE", 1)).setup().get()
        // Each pair keeps the activity, to check finishing, and the binding whose backButton is
        // pressed.
        val screens = listOf(create to create.mBinding,
            Robolectric.buildActivity(PinCodeVerificationActivity::class.java).setup().get().let { it to it.mBinding },
            Robolectric.buildActivity(ResetPinActivity::class.java).setup().get().let { it to it.mBinding },
            Robolectric.buildActivity(ResetPinConfirmActivity::class.java).setup().get().let { it to it.mBinding },
            Robolectric.buildActivity(VerifySecondPinActivity::class.java).setup().get().let { it to it.mBinding })
        for ((activity, binding) in screens) {
            binding.backButton.performClick()
            assertTrue(activity.isFinishing)
        }
        // Only the create screen's result is checked; it carries back the TYPE it was opened with.
        assertEquals(1, shadowOf(create).resultIntent.getIntExtra("TYPE", -1))
    }

    @Test
    fun aNewPinIsAskedTwiceThenReset() {
        // The first reset screen opens its confirm screen under 1031, the same code the create
        // screen uses.
        val first = Robolectric.buildActivity(ResetPinActivity::class.java).setup().get()
        first.mBinding.code.setText("123456")
        val started = shadowOf(first).nextStartedActivityForResult
        assertEquals(ResetPinConfirmActivity::class.java.name, started.intent.component?.className)
        assertEquals(1031, started.requestCode)

        // The stored secondary token must end up in the reset call's body.
        UserPrefs.setSecondaryToken(RuntimeEnvironment.getApplication(), PinPass("otp-token", 300))
        server.answer("""{"result":"ok"}""")
        // Built from the exact intent the first screen started, so it receives the first code to
        // compare against.
        val second = Robolectric.buildActivity(ResetPinConfirmActivity::class.java, started.intent).setup().get()
        second.mBinding.code.setText("123456")
        val request = server.answered().single()
        assertEquals("/v1/accounts/resetPinCode", request.path)
        assertTrue(request.body.readUtf8().contains("otp-token"))
        confirmDialog(second)
        assertEquals(Activity.RESULT_OK, shadowOf(second).resultCode)
    }
}
