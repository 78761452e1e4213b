/*
 * Tests the login screen against the TestServer rule, which answers each path with a set body and
 * status. logIn fills both fields and presses login. Tests then wait with waitFor for a started
 * activity, a dialog or a shown text, and check the recorded requests and the values kept in
 * UserPrefs. The flows covered are a full login, errors at login and at the profile fetch, a check
 * that refuses an email before any call, the AC01 resend, a guest entry, the preferences survey
 * and the two links.
 */
package my.com.calmetor.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import my.com.calmetor.R
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.survey.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import session.UserPrefs
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.robolectric.annotation.Config

/** The login screen's jobs against a server at BuildConfig.BASE_URL. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val server = TestServer()

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun logIn(activity: LoginActivity, email: String, password: String) {
        activity.binding!!.emailInput.setText(email)
        activity.binding!!.passwordInput.setText(password)
        activity.binding!!.loginButton.performClick()
    }

    /**
     * A tall, fixed screen size so every form view is laid out with a height above zero.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun logInWithEmailAndPasswordOpensHome() {
        // The login reply, followed by the event types, filters and profile calls the flow goes on
        // to make.
        server.answer("/v1/accounts/login", """{"accessToken":"A1","refreshToken":"R1","userName":"ann@example.com","isPreferenceSubmitted":true}""")
        server.answer("/v1/events/types", """["Launch"]""")
        server.answer("/v1/properties/filters", "{}")
        server.answer("/v1/accounts/me", """{"id":"u7","userName":"ann@example.com","isPreferenceSubmitted":true}""")
        val activity = open()
        ShadowLooper.idleMainLooper()
        val form = activity.binding!!
        listOf(form.emailInput, form.passwordInput, form.loginButton, form.signUpButton, form.forgotPasswordButton).forEach { assertTrue(it.height > 0) }
        assertTrue(form.loginButton.text.isNotBlank() && form.signUpButton.text.isNotBlank() && form.forgotPasswordButton.text.isNotBlank())
        assertNotNull(form.biometricButton.drawable)
        logIn(activity, "ann@example.com", "secret1")
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity below can
        // still take it.
        server.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(server.request("/v1/accounts/login")!!.body.readUtf8().contains("\"userName\":\"ann@example.com\""))
        // The access token from the reply is stored under "token".
        assertEquals("A1", UserPrefs.getPrefs(activity).getString("token", null))
        // The user id comes from the /v1/accounts/me reply, not from the login reply.
        assertEquals("u7", UserPrefs.getUser(activity)?.id)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginErrorIsShown() {
        server.answer("/v1/accounts/login", """{"code":"LG02","message":"Wrong password"}""", 400)
        val activity = open()
        logIn(activity, "ann@example.com", "wrong")
        // The server's message is shown as it was sent.
        server.waitFor { shows(activity, "Wrong password") }
        assertTrue(shows(activity, "Wrong password"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // After the error the form is shown again and the progress view is gone.
        assertEquals(View.VISIBLE, activity.binding!!.contentView.visibility)
        assertEquals(View.GONE, activity.binding!!.progressView.visibility)
        // A good login whose profile fetch fails gives the form back too.
        server.answer("/v1/accounts/login", """{"accessToken":"A1","refreshToken":"R1"}""")
        // The profile call fails with 500 after a good login.
        server.answer("/v1/accounts/me", """{"code":"SV01","message":"Profile unavailable"}""", 500)
        logIn(activity, "ann@example.com", "secret1")
        server.waitFor { shows(activity, "Profile unavailable") }
        // Both failures, at login and at the profile, put the form back in the same way.
        assertEquals(View.VISIBLE, activity.binding!!.contentView.visibility)
        assertEquals(View.GONE, activity.binding!!.progressView.visibility)
    }

    @Test
    fun invalidEmailIsRefusedBeforeAnyCall() {
        val activity = open()
        // "not-an-email" fails the format check, so no request is made.
        logIn(activity, "not-an-email", "secret1")
        ShadowLooper.idleMainLooper()
        assertTrue(shows(activity, activity.getString(R.string.str_validate_email_format)))
        // A null request means the server never saw a login call.
        assertEquals(null, server.request("/v1/accounts/login"))
    }

    /** An unverified account (AC01) opens the resend dialog, whose confirm sends the verification email again. */
    @Test
    fun unverifiedAccountResendsTheVerificationEmail() {
        server.answer("/v1/accounts/login", """{"code":"AC01","message":"Account not verified"}""", 400)
        server.answer("/v1/accounts/verification/email", "true")
        val activity = open()
        logIn(activity, "ann@example.com", "secret1")
        server.waitFor { activity.resendDialog?.dialog?.isShowing == true }
        val dialog = activity.resendDialog!!
        // The resend dialog's text and both of its buttons must have text.
        listOf(R.id.textView31, R.id.secondButton3, R.id.firstButton5).forEach { assertTrue(dialog.dialog!!.findViewById<TextView>(it).text.isNotBlank()) }
        dialog.dialog!!.findViewById<View>(R.id.secondButton3).performClick()
        // Waits for the verification request first, then below for the redirecting text shown
        // after it.
        server.waitFor { server.request("/v1/accounts/verification/email") != null }
        assertEquals("ann@example.com", server.request("/v1/accounts/verification/email")!!.requestUrl!!.queryParameter("username"))
        server.waitFor { shows(activity, activity.getString(R.string.redirecting)) }
        assertTrue(shows(activity, activity.getString(R.string.redirecting)))
    }

    @Test
    fun continueAsGuestOpensHome() {
        // The guest reply has no refresh token; its access token is still stored as the token.
        server.answer("/v1/accounts/loginasguest", """{"id":"g1","accessToken":"G1","isPreferenceSubmitted":true}""")
        server.answer("/v1/events/types", "[]")
        val activity = open()
        // signUpButton is the button that starts the guest login here.
        activity.binding!!.signUpButton.performClick()
        server.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(UserPrefs.isGuest(activity))
        assertEquals("G1", UserPrefs.getPrefs(activity).getString("token", null))
    }

    @Test
    fun userWithoutPreferencesIsAskedForThem() {
        // isPreferenceSubmitted false, in both the login and the profile reply, leads to
        // SurveyActivity instead of HomeActivity.
        server.answer("/v1/accounts/login", """{"accessToken":"A1","isPreferenceSubmitted":false}""")
        server.answer("/v1/accounts/me", """{"id":"u7","isPreferenceSubmitted":false}""")
        val activity = open()
        logIn(activity, "ann@example.com", "secret1")
        server.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SurveyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun linksOpenForgotPasswordAndSignUp() {
        val activity = open()
        activity.binding!!.forgotPasswordButton.performClick()
        // This start happens at once, with no request, so no wait is needed.
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val signUpText = activity.binding!!.signUpText
        (signUpText.text as Spanned).getSpans(0, signUpText.text.length, ClickableSpan::class.java).single().onClick(signUpText)
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
