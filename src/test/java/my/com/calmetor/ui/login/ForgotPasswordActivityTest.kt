/*
 * Tests the forgot-password screen against TestServer, a JUnit rule from this package. answer sets
 * the reply for a path, waitFor waits for a condition, and request returns what was sent to a
 * path, or null. A plain reply opens a confirmation dialog whose button closes the screen. An AC01
 * refusal instead opens a resend dialog whose confirm calls the verification endpoint.
 */
package my.com.calmetor.ui.login

import my.com.calmetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Asking for a new password by email. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @get:Rule
    val server = TestServer()

    @Test
    fun forgotPasswordSendsTheEmailAndCloses() {
        server.answer("/v1/accounts/password/forget", "true")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // The spaces are there to check that the address is trimmed before it is sent.
        activity.binding.editText.setText(" ann@example.com ")
        activity.binding.enquireButton.performClick()
        server.waitFor { activity.dialog?.dialog?.isShowing == true }
        // The title, text and button of the confirmation dialog must each have text.
        listOf(R.id.textView28, R.id.textView31, R.id.button8).forEach { assertTrue(activity.dialog!!.dialog!!.findViewById<android.widget.TextView>(it).text.isNotBlank()) }
        // The address goes as the userName query parameter of the forget call.
        assertEquals("ann@example.com", server.request("/v1/accounts/password/forget")!!.requestUrl!!.queryParameter("userName"))
        activity.dialog!!.dialog!!.findViewById<android.view.View>(R.id.button8).performClick()
        assertTrue(activity.isFinishing)
    }

    /** An unverified account (AC01) offers to send the verification email again instead. */
    @Test
    fun unverifiedAccountResendsTheVerificationEmail() {
        server.answer("/v1/accounts/password/forget", """{"code":"AC01","message":"Account not verified"}""", 400)
        server.answer("/v1/accounts/verification/email", "true")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.binding.editText.setText("ann@example.com")
        activity.binding.enquireButton.performClick()
        server.waitFor { activity.resendDialog?.dialog?.isShowing == true }
        // secondButton3 is the resend dialog's confirm button.
        activity.resendDialog!!.dialog!!.findViewById<android.view.View>(R.id.secondButton3).performClick()
        server.waitFor { shows(activity, activity.getString(R.string.an_email_has_been_sent)) }
        // The verification call names its parameter username, in lower case, unlike the forget
        // call.
        assertEquals("ann@example.com", server.request("/v1/accounts/verification/email")!!.requestUrl!!.queryParameter("username"))
        assertTrue(shows(activity, activity.getString(R.string.an_email_has_been_sent)))
    }
}
