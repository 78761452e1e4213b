/*
 * Tests the sign-up screen against the TestServer rule. fillIn builds the activity, fills each
 * field with one password typed twice, submits and drains the main looper. A form that passes its
 * checks shows a terms dialog tagged "TnCDialog", and pressing its actionButton4 sends the
 * registration. The reply then leads to a success dialog, a shown error, or, for AC01, a resend
 * dialog. A failed check shows a dialog, and no terms dialog appears.
 */
package my.com.calmetor.ui.login

import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.DialogFragment
import app.login.emailInput
import app.login.localitySpinner
import app.login.mobileNoInput
import app.login.passwordInput
import app.login.prefixSpinner
import app.login.rePasswordInput
import app.login.salutationSpinner
import app.login.stateSpinner
import app.login.usernameInput
import my.com.calmetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Registering an account on the sign-up screen. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    @get:Rule
    val server = TestServer()

    private fun fillIn(password: String): SignUpActivity {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val form = activity.binding!!
        // The phone prefix is set as text directly rather than picked, and it is sent as
        // phoneCountryCode.
        form.prefixSpinner.text = "+60"
        form.usernameInput.setText("Ann")
        // The prefix and the number are separate fields.
        form.mobileNoInput.setText("123456789")
        form.emailInput.setText("ann@example.com")
        form.passwordInput.setText(password)
        form.rePasswordInput.setText(password)
        form.submitButton.performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** A valid form opens the terms; accepting them registers, and the success dialog leads to the login screen. */
    @Test
    fun acceptingTheTermsRegistersTheAccount() {
        server.answer("/v1/accounts/registration", "true")
        val activity = fillIn("abc123")
        // Each field and picker says what it takes, the fields in the order the form reads, the passwords hidden.
        val form = activity.binding!!
        val fields = listOf(form.usernameInput, form.emailInput, form.mobileNoInput, form.passwordInput, form.rePasswordInput)
        // The expected hints are listed in the order the fields should appear from top to bottom.
        assertEquals(listOf(R.string.name_hint, R.string.email_hint, R.string.mobile_hint, R.string.password_hint, R.string.hint_repeat_password).map(activity::getString),
            fields.sortedBy { IntArray(2).apply(it::getLocationInWindow)[1] }.map { it.hint?.toString() })
        // Each picker needs a hint, and the last two fields, the password and its repeat, must
        // hide what is typed.
        assertTrue(listOf(form.prefixSpinner, form.salutationSpinner, form.stateSpinner, form.localitySpinner).all { !it.hint.isNullOrBlank() } &&
            fields.drop(3).all { it.transformationMethod is PasswordTransformationMethod })
        // The cast fails if the terms dialog was not shown.
        val terms = activity.supportFragmentManager.findFragmentByTag("TnCDialog") as DialogFragment
        terms.dialog!!.findViewById<android.view.View>(R.id.actionButton4).performClick()
        server.waitFor { activity.successDialog?.dialog?.isShowing == true }
        val body = server.request("/v1/accounts/registration")!!.body.readUtf8()
        // The email is sent as userName, together with the +60 prefix.
        assertTrue(body, body.contains("\"userName\":\"ann@example.com\"") && body.contains("\"phoneCountryCode\":\"+60\""))
        // button10 on the success dialog leads to the login screen.
        activity.successDialog!!.dialog!!.findViewById<android.view.View>(R.id.button10).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun weakPasswordIsRefusedWithoutTheTerms() {
        // "abcdefg" has letters only, so the alphanumeric rule refuses it.
        val activity = fillIn("abcdefg")
        assertNull(activity.supportFragmentManager.findFragmentByTag("TnCDialog"))
        // The error is looked for in the most recent dialog's window, not in the activity.
        assertTrue(shows(activity, activity.getString(R.string.alphanumeric_password_error), ShadowDialog.getLatestDialog().window!!.decorView))
        // A null request means no registration call was sent.
        assertNull(server.request("/v1/accounts/registration"))
    }

    @Test
    fun registrationErrorIsShown() {
        server.answer("/v1/accounts/registration", """{"code":"RG01","message":"Email already registered"}""", 400)
        val activity = fillIn("abc123")
        val terms = activity.supportFragmentManager.findFragmentByTag("TnCDialog") as DialogFragment
        terms.dialog!!.findViewById<android.view.View>(R.id.actionButton4).performClick()
        server.waitFor { shows(activity, "Email already registered") }
        assertTrue(shows(activity, "Email already registered"))
        // An error reply never creates the success dialog.
        assertNull(activity.successDialog)
    }

    /** An unverified account (AC01) opens the resend dialog, whose confirm sends the verification email again. */
    @Test
    fun unverifiedAccountResendsTheVerificationEmail() {
        server.answer("/v1/accounts/registration", """{"code":"AC01","message":"Account not verified"}""", 400)
        server.answer("/v1/accounts/verification/email", "true")
        val activity = fillIn("abc123")
        val terms = activity.supportFragmentManager.findFragmentByTag("TnCDialog") as DialogFragment
        terms.dialog!!.findViewById<android.view.View>(R.id.actionButton4).performClick()
        server.waitFor { activity.resendDialog?.dialog?.isShowing == true }
        // secondButton3 is the resend dialog's confirm button.
        activity.resendDialog!!.dialog!!.findViewById<android.view.View>(R.id.secondButton3).performClick()
        server.waitFor { server.request("/v1/accounts/verification/email") != null }
        // The email goes as the username query parameter of the verification call.
        assertEquals("ann@example.com", server.request("/v1/accounts/verification/email")!!.requestUrl!!.queryParameter("username"))
    }
}
