/*
 * Drives the security menu and its settings screens through Robolectric, with the SecurityServer
 * rule serving queued JSON replies at the app's base URL. The rule reports a device with no
 * biometric hardware unless withFingerprint turns it on. Each test builds one activity and works
 * its switches, rows or dialog buttons. It then reads the next started activity with its request
 * code and extras, or hands a result back with receiveResult to follow the PIN and biometric
 * flows. server.answered idles the main looper until a call arrives and its reply is delivered, so
 * checks on stored prefs come after it.
 */
package my.com.calmetor.ui.security

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import biometric.BiometricAuthenticator
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.User
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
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
import session.UserPrefs
import ui.simple.SimpleDialog

/** The security menu and its two settings screens: the property PIN and biometric login (no biometric hardware here). */
@RunWith(RobolectricTestRunner::class)
class AuthenticationSettingsTest {

    @get:Rule
    val server = SecurityServer()
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMenuOpensPropertySecurityAndClosesWithoutBiometrics() {
        // One empty list answers the single call the menu makes on start; the test later checks
        // that this call is the property list request.
        server.answer("[]")
        val activity = Robolectric.buildActivity(SecurityAuthenticationActivity::class.java).setup().get()
        // Under the rule's default, with no biometric hardware, the biometric row group stays
        // hidden.
        assertEquals(View.GONE, activity.mBinding.titleGroup.visibility)
        assertTrue(activity.mBinding.titleView.text.isNotBlank() && activity.mBinding.subtitleView.text.isNotBlank())
        activity.mBinding.subtitleView.performClick()
        assertEquals(MyPropertyAuthenticationActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)

        // single() fails if the menu made no call or more than one.
        assertEquals("/v1/properties/getMyPropertyListV2", server.answered().single().path)
        // With an empty property list the menu shows an alert, and pressing its positive button is
        // expected to finish the menu.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the click posted; without it the isFinishing check could run before that work.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** Where mobile services are found, the menu asks BioAuthn's manager, which answers from the device's fingerprint. */
    @Test
    fun theMenuOffersBiometricLoginOnAPhoneWithAFingerprint() {
        // The fingerprint is reported inside the block and detected services are cleared in
        // finally, even when an assertion fails.
        server.withFingerprint(PushServiceType.Google) {
            server.answer("[]")
            val activity = Robolectric.buildActivity(SecurityAuthenticationActivity::class.java).setup().get()
            // With a fingerprint and services found, the menu's helper is the
            // BiometricAuthenticator and the biometric row shows.
            assertTrue(activity.mAuthHelper is BiometricAuthenticator)
            assertEquals(View.VISIBLE, activity.mBinding.titleGroup.visibility)
            activity.mBinding.titleView.performClick()
            assertEquals(LoginAuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    /**
     * Stores a user with the PIN on before the screen is built, so the PIN switch starts checked.
     */
    private fun propertySecurityWithPin(): MyPropertyAuthenticationActivity {
        UserPrefs.setUser(app, User().apply { isEnablePinCode = true })
        return Robolectric.buildActivity(MyPropertyAuthenticationActivity::class.java).setup().get()
    }

    @Test
    fun enablingThePinCreatesOne() {
        // A bare User has the PIN off, so the PIN group starts hidden.
        UserPrefs.setUser(app, User())
        val activity = Robolectric.buildActivity(MyPropertyAuthenticationActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.mBinding.secondGroup.visibility)
        // Checking the switch does not turn the PIN on by itself. It starts the create screen with
        // TYPE 0 and request code 1020, and the switch reads unchecked again until a result comes
        // back.
        activity.mBinding.secondSwitch.isChecked = true
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreatePinCodeActivity::class.java.name, create.intent.component?.className)
        assertEquals(0, create.intent.getIntExtra("TYPE", -1))
        assertEquals(1020, create.requestCode)
        assertFalse(activity.mBinding.secondSwitch.isChecked)

        // The stored user gets the PIN on before the OK result is delivered, and the switch and
        // group are then expected to show it on.
        UserPrefs.setUser(app, User().apply { isEnablePinCode = true })
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent())
        assertTrue(activity.mBinding.secondSwitch.isChecked)
        assertEquals(View.VISIBLE, activity.mBinding.secondGroup.visibility)
    }

    @Test
    fun disablingThePinAsksForItThenTurnsItOff() {
        val activity = propertySecurityWithPin()
        assertTrue(activity.mBinding.secondSwitch.isChecked)
        // Unchecking first asks for confirmation. Idling shows the SimpleDialog, and its secondary
        // button starts PIN verification under request code 1024.
        activity.mBinding.secondSwitch.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().single()
            .mBinding.secondaryButton.performClick()
        val verify = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinCodeVerificationActivity::class.java.name, verify.intent.component?.className)
        assertEquals(1024, verify.requestCode)

        // A secondary token is stored and one reply queued, so the OK result triggers the disable
        // call, whose body must carry that token.
        UserPrefs.setSecondaryToken(app, PinPass("pin-token", 60))
        server.answer("""{"result":"ok"}""")
        shadowOf(activity).receiveResult(verify.intent, Activity.RESULT_OK, Intent())
        val request = server.answered().single()
        assertEquals("/v1/accounts/disablePinCode", request.path)
        assertTrue(request.body.readUtf8().contains("pin-token"))
        assertFalse(activity.mBinding.secondSwitch.isChecked)
        assertFalse(UserPrefs.isPinCodeEnabled(activity))
    }

    @Test
    fun changingThePinAsksForItThenOpensANewOne() {
        val activity = propertySecurityWithPin()
        // With the PIN on, the label reads change_pin. It verifies under 1022, then opens the same
        // create screen and code as enabling, told apart by TYPE 1.
        assertEquals(activity.getString(my.com.calmetor.R.string.change_pin), activity.mBinding.labelView.text.toString())
        activity.mBinding.labelView.performClick()
        val verify = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1022, verify.requestCode)
        shadowOf(activity).receiveResult(verify.intent, Activity.RESULT_OK, Intent())
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreatePinCodeActivity::class.java.name, create.intent.component?.className)
        assertEquals(1, create.intent.getIntExtra("TYPE", -1))
        assertEquals(1020, create.requestCode)
    }

    @Test
    fun pinSettingsChangePinOpensANewOne() {
        // Here the label opens the create screen with TYPE 1 directly, with no verification step
        // first.
        val activity = Robolectric.buildActivity(PinCodeSettingsActivity::class.java).setup().get()
        activity.mBinding.labelText.performClick()
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreatePinCodeActivity::class.java.name, create.intent.component?.className)
        assertEquals(1, create.intent.getIntExtra("TYPE", -1))
        assertEquals(1020, create.requestCode)
    }

    @Test
    fun biometricLoginOnAsksForThePassword() {
        val activity = Robolectric.buildActivity(LoginAuthenticationActivity::class.java).setup().get()
        val switch = activity.findViewById<android.widget.CompoundButton>(my.com.calmetor.R.id.primarySwitch)
        // Turning biometric login on starts the password screen for a result.
        switch.isChecked = true
        val password = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EnterPasswordBiometricActivity::class.java.name, password.intent.component?.className)
        // the set-up was left without saving biometric login: the switch goes back off
        shadowOf(activity).receiveResult(password.intent, Activity.RESULT_CANCELED, null)
        assertFalse(switch.isChecked)
    }

    @Test
    fun biometricLoginOffIsStored() {
        // The flag is stored before the screen is built, so the switch starts checked.
        UserPrefs.setBiometricLoginEnabled(app, true)
        val activity = Robolectric.buildActivity(LoginAuthenticationActivity::class.java).setup().get()
        val switch = activity.findViewById<android.widget.CompoundButton>(my.com.calmetor.R.id.primarySwitch)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        // The default is true, so this passes only if unchecking actually wrote false under the
        // key.
        assertFalse(UserPrefs.getPrefs(app).getBoolean("biometric_login_enable", true))
    }
}
