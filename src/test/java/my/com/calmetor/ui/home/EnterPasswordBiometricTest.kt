/*
 * Checks the screen that turns on biometric login, served by the SecurityServer rule. An empty
 * password is refused on the device with a field error, and no request is sent. A password logs in
 * again and the new token is stored, then a dialog tagged for the device offers to enroll a
 * biometric through the system settings. The last test calls the authenticator's face callback
 * directly and checks which option button closes the options and which one opens the prompt
 * fragment.
 */
package my.com.calmetor.ui.home

import android.os.Looper
import android.provider.Settings
import biometric.BiometricAuthenticator
import java.util.concurrent.TimeUnit
import my.com.calmetor.R
import my.com.calmetor.ui.security.SecurityServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushServiceType
import session.UserPrefs
import ui.simple.SimpleDialog

/** Turning on biometric login: the account password is checked by logging in again (no biometric hardware here). */
@RunWith(RobolectricTestRunner::class)
class EnterPasswordBiometricTest {

    @get:Rule
    val server = SecurityServer()

    @Test
    fun anEmptyPasswordIsRefused() {
        val activity = Robolectric.buildActivity(EnterPasswordBiometricActivity::class.java).setup().get()
        activity.mBinding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.need_password), activity.mBinding.nameInput.error?.toString())
        // Waits 300 ms for a request and expects none, so no login was sent.
        assertNull(server.server.takeRequest(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun thePasswordLogsInThenAsksToEnrolABiometric() {
        // Queues the login answer whose tokens should be stored.
        server.answer("""{"accessToken":"new-token","refreshToken":"new-refresh"}""")
        val activity = Robolectric.buildActivity(EnterPasswordBiometricActivity::class.java).setup().get()
        activity.mBinding.nameInput.setText("Secret1!")
        activity.mBinding.saveButton.performClick()
        // Exactly one request was answered, and it was the login.
        assertEquals("/v1/accounts/login", server.answered().single().path)
        // The access token from the response is stored under "token".
        assertEquals("new-token", UserPrefs.getPrefs(activity).getString("token", null))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().single()
        assertEquals("BIOMETRIC_DEVICE_TAG", dialog.tag)
        // The dialog's secondary button should lead to the fingerprint enrollment settings.
        dialog.mBinding.secondaryButton.performClick()
        assertEquals(Settings.ACTION_FINGERPRINT_ENROLL, shadowOf(activity).nextStartedActivity.action)
    }

    /** With mobile services, a face that isn't recognised offers the options: cancel closes them, the fingerprint one opens BioAuthn's prompt. */
    @Test
    fun afterAFailedFaceTheOptionsCancelOrOpenTheFingerprintPrompt() {
        server.withFingerprint(PushServiceType.Huawei) {
            val activity = Robolectric.buildActivity(EnterPasswordBiometricActivity::class.java).setup().get()
            val authenticator = activity.authenticator as BiometricAuthenticator
            // The face failure is triggered through its callback, since no hardware runs here;
            // idling then lets the option dialog show.
            authenticator.callbackFace.onAuthFailed()
            shadowOf(Looper.getMainLooper()).idle()
            // The neutral button closes the options without opening the prompt fragment.
            authenticator.optionDialog!!.mBinding.neutralButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("BiometricOptionDialog"))
            assertNull(activity.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
            // A second failure brings the options back for the other path.
            authenticator.callbackFace.onAuthFailed()
            shadowOf(Looper.getMainLooper()).idle()
            // The negative button closes the options and opens the prompt fragment.
            authenticator.optionDialog!!.mBinding.negativeButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("BiometricOptionDialog"))
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
        }
    }
}
