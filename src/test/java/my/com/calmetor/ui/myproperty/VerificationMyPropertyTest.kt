/*
 * Walks the property linking flow across three screens against a MockWebServer with queued
 * responses: the identity number form, the contact choice that requests a code, and the code entry
 * screen with its resend countdown. Each test queues at most one response, and most then read the
 * request the screen sent and assert its path or JSON body fields. stopServer also clears the
 * in-memory user, so a user set by one test does not carry into the next. Further tests cover the
 * identity type picker with an empty number that sends nothing, and the back icon.
 */
package my.com.calmetor.ui.myproperty

import android.view.View
import android.view.View.MeasureSpec
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.inputNumber
import app.databinding2.ClickableCardBinding
import app.myproperty.ui.VerificationMyPropertyFragment
import databinding.actionView
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import my.com.calmetor.entity.OtpVerification
import my.com.calmetor.entity.PropertyUserRegisteredInfo
import my.com.calmetor.entity.User
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.UserPrefs

/** Linking the account to its properties: IC lookup, contact choice and code request, then the code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationMyPropertyTest {
    private val server = MockWebServer()
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start
    }

    @After
    fun stopServer() {
        server.shutdown()
        session.UserHolder.user = null
        session.UserHolder.liveData.value = null
    }

    /**
     * Up to 100 rounds with 50 ms sleeps, draining the main looper before each check; it returns
     * silently on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun icLookupOpensTheContactChoice() {
        // Queued, so the lookup gets this body whatever path it calls.
        server.enqueue(MockResponse().setBody("""[{"email":"jane@mail.test","mobileNo":"0123456789","verificationType":0,"verificationId":""}]"""))
        val activity = Robolectric.buildActivity(SubmitMyPropertyInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The form is a fragment in the activity's fragmentWrapper container, present only after
        // the idle above.
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragmentWrapper) as VerificationMyPropertyFragment
        form.mBinding.inputLayout.inputNumber.setText("900101145678")
        // The subtitle is the hint string formatted with the IC label, so IC is the type in effect
        // before any pick.
        assertEquals(app.getString(R.string.identity_number_hint, app.getString(R.string.reg_ic_number)), form.mBinding.inputLayout.subtitle.text.toString())
        form.mBinding.submitButton.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The typed number is sent as the id query parameter.
        assertEquals("/v1/accounts/userverificationdetails?id=900101145678", server.takeRequest().path)
        val next = shadowOf(activity).nextStartedActivityForResult
        val info = next.intent.getParcelableExtra<PropertyUserRegisteredInfo>("INFO")!!
        // The response's verificationId was empty, yet the info passed on carries the typed
        // number.
        assertEquals("900101145678", info.verificationId)
        // The loading view is hidden again once the call returns.
        assertEquals(android.view.View.GONE, form.mBinding.loadingView.visibility)
    }

    @Test
    fun chosenContactRequestsACodeAndOpensTheCodeScreen() {
        server.enqueue(MockResponse().setBody("""{"result":"sent"}"""))
        val info = PropertyUserRegisteredInfo("jane@mail.test", "0123456789", 1, "900101145678")
        val intent = Intent(app, VerificationMyPropertyActivity::class.java).putExtra("INFO", info)
        val activity = Robolectric.buildActivity(VerificationMyPropertyActivity::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView as RecyclerView
        // The adapter holds two rows built from the INFO extra. Row 0 is the one picked below, and
        // the body check shows it targets the email with TargetType 0.
        assertEquals(2, list.adapter!!.itemCount)
        // Lays the list out so rows are created and bound, since the row binding read below is set
        // only then.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        val row = (activity.items.getItem(0) as app.ui.item.PropertyUserRegisteredItem).binding!!.rootLayout
        val dp = app.resources.displayMetrics.density
        // A touch target high, with the words clear of the picked row's 2dp border.
        assertTrue(row.height >= 48 * dp && listOf(row.paddingStart, row.paddingTop, row.paddingEnd, row.paddingBottom).all { it > 2 * dp })
        row.performClick()
        // actionView submits the picked contact, which sends the code request.
        activity.mBinding.actionView.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val body = server.takeRequest().body.readUtf8()
        // The JSON keys are capitalised, and the whole body is the failure message.
        assertTrue(body, body.contains("\"VerificationId\":\"900101145678\"") && body.contains("\"TargetType\":0") && body.contains("\"Target\":\"jane@mail.test\""))
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VerificationCodeActivity::class.java.name, next.intent.component?.className)
    }

    @Test
    fun validCodeEndsWithResultOk() {
        UserPrefs.setUser(app, User.fromJson("""{"isEnablePinCode":true}"""))
        server.enqueue(MockResponse().setBody("""{"result":"ok"}"""))
        val otp = OtpVerification("jane@mail.test", 1, "900101145678", 1, "")
        val intent = Intent(app, VerificationCodeActivity::class.java).putExtra("OTP", otp)
        val activity = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        // Setting the text alone sends the code; no button is pressed.
        activity.mBinding.otpView.setText("123456")
        var dialog: DialogFragment? = null
        // Each round looks for the first DialogFragment among the activity's fragments; the lambda
        // both stores it and reports whether one was found.
        idleUntil { dialog = activity.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment?; dialog != null }
        assertTrue(server.takeRequest().body.readUtf8().contains("\"Otp\":\"123456\""))
        // A valid code is announced as verified, not as a failure.
        val shown = (dialog as ui.simple.SimpleDialog).mBinding
        assertTrue(shown.subtitleView.text.toString(), !shown.subtitleView.text.contains("fail", ignoreCase = true) && !shown.titleView.text.contains("invalid"))
        (dialog as ui.simple.SimpleDialog).mBinding.secondaryButton.performClick() // OK
        // Pressing OK on the dialog finishes the screen with RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun afterTheCountdownResendAsksForANewCode() {
        server.enqueue(MockResponse().setBody("""{"result":"sent"}"""))
        val otp = OtpVerification("jane@mail.test", 1, "900101145678", 1, "")
        val intent = Intent(app, VerificationCodeActivity::class.java).putExtra("OTP", otp)
        val activity = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        // idleFor moves the looper's clock on 61 seconds and runs every delayed task due in that
        // span, so the countdown ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // The resend text is visible only once the countdown is over.
        assertEquals(View.VISIBLE, activity.mBinding.firstTextView.visibility)
        activity.mBinding.firstTextView.performClick()
        // The text hides once tapped, and waiting for that lets the resend call go out.
        idleUntil { activity.mBinding.firstTextView.visibility == View.GONE }
        // The timed takeRequest returns null after one second instead of blocking, and the !!
        // turns that into a failure.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/v1/accounts/requestotpforverification", request.path)
        assertTrue(request.body.readUtf8().contains("\"VerificationId\":\"900101145678\""))
    }

    @Test
    fun typeLabelOpensThePickerItsCloseShutsItAndAnEmptyNumberIsNotSent() {
        val activity = Robolectric.buildActivity(SubmitMyPropertyInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragmentWrapper) as VerificationMyPropertyFragment
        // Tapping the input layout's title opens the identity type picker under the tag
        // IdentityDialog.
        form.mBinding.inputLayout.title.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("IdentityDialog") as app.myproperty.ui.IdentityTypeDialogFragment
        // The close image belongs to the ClickableCardBinding found from the picker dialog's
        // recyclerView3 view.
        DataBindingUtil.findBinding<ClickableCardBinding>(picker.dialog!!.findViewById(R.id.recyclerView3))!!.imageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the picker fragment is no longer attached under its tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("IdentityDialog") == null)
        form.mBinding.submitButton.performClick()
        // The sleep gives any background call time to reach the server, so a count of zero shows
        // the empty number was never sent.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)
    }

    @Test
    fun backLeavesTheForm() {
        val activity = Robolectric.buildActivity(SubmitMyPropertyInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragmentWrapper) as VerificationMyPropertyFragment
        // leftIcon acts as the form's back control and finishes the hosting activity.
        form.mBinding.leftIcon.performClick()
        assertTrue(activity.isFinishing)
    }
}
