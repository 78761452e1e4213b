/*
 * Tests the loan calculator screen against a MockWebServer at the host and port of
 * BuildConfig.BASE_URL, with queued responses. Each queued response answers the next request,
 * whatever its path. The screen switches between a LoanCalculatorFragment form and a
 * LoanResultFragment, and current() takes the fragment added last. idleUntil polls until a
 * response has been drawn. shows() searches the window for an exact text.
 */
package my.com.calmetor.ui.loan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.loancalculator.LoanCalculatorFragment
import app.loancalculator.LoanResultFragment
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The loan calculator: the form's checks, the calculation and the way back to the form. */
@RunWith(RobolectricTestRunner::class)
class LoanCalculatorActivityTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        // A snackbar an earlier test left showing would hold this test's back (see ui/login/TestServer).
        my.com.calmetor.ui.login.resetSnackbars()
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Up to 100 rounds of draining the main looper, checking done, then sleeping 50 ms. If done is
     * not reached within about 5 s it returns quietly, and the assertions after it report the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Recursive and exact: a TextView matches only when its whole text equals the given text, and
     * a group matches when any descendant does.
     */
    private fun shows(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> true
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * last() throws if no fragment is attached.
     */
    private fun LoanCalculatorActivity.current() = supportFragmentManager.fragments.last()

    @Test
    fun emptyPriceIsReported() {
        val loan = Robolectric.buildActivity(LoanCalculatorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (loan.current() as LoanCalculatorFragment).binding.calculateButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(loan.window.decorView, loan.getString(R.string.required_field)))
        // After the refusal the form is still the current fragment.
        assertTrue(loan.current() is LoanCalculatorFragment)
    }

    @Test
    fun calculatePostsTheInputAndShowsTheInstalmentThenGoesBackToTheForm() {
        // Queued before the activity starts, so the calculate request gets this body.
        server.enqueue(MockResponse().setBody(
            """{"loanAmount":500000,"loanTenure":30,"interestRate":4.5,"downPayment":50000,"monthlyInstallment":2280.03}"""))
        val loan = Robolectric.buildActivity(LoanCalculatorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = (loan.current() as LoanCalculatorFragment).binding
        // The fields' hints say what each takes; the messages of a missing value are kept for the check.
        assertEquals(listOf(R.string.hint_amount_rm, R.string.hint_years, R.string.hint_rate_percent, R.string.hint_amount_rm).map(loan::getString),
            listOf(form.priceInput, form.loanPeriodInput, form.interestRateInput, form.downPaymentInput).map { it.hint?.toString() })
        form.priceInput.setText("500000")
        form.loanPeriodInput.setText("30")
        form.interestRateInput.setText("4.5")
        form.downPaymentInput.setText("50000")
        form.calculateButton.performClick()
        // Waits until the result fragment shows the instalment with its thousands separator.
        idleUntil { (loan.current() as? LoanResultFragment)?.binding?.monthlyInstallmentView?.text?.contains("2,280.03") == true }
        // Waits up to 5 s for the recorded request; the !! fails the test if none arrived.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/properties/loancalculator", sent.path)
        val body = sent.body.readUtf8()
        // The amount is sent as a decimal, 500000.0, and the tenure as the whole number 30;
        // passing body as the message prints it on failure.
        assertTrue(body, body.contains("\"loanAmount\":500000.0") && body.contains("\"loanTenure\":30"))
        val result = loan.current() as LoanResultFragment
        assertTrue(result.binding.monthlyInstallmentView.text.contains("2,280.03"))

        // The result's action button returns to the form.
        result.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loan.current() is LoanCalculatorFragment)
    }

    @Test
    fun fromAPropertyItCalculatesItsEstimationsAndShowsARefusal() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"E1","message":"Rate out of range"}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), LoanCalculatorActivity::class.java)
            .putExtra("json", """{"name":"Tower","loanEstimations":{"loanAmount":450000,"loanTenure":35}}""")
        val loan = Robolectric.buildActivity(LoanCalculatorActivity::class.java, intent).setup().get()
        idleUntil { shows(loan.window.decorView, "Rate out of range") }
        // The estimated amount 450000 is sent as 450000.0.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("\"loanAmount\":450000.0"))
        // The 400 reply still leaves the result fragment current, and it shows the server's
        // message.
        assertTrue(loan.current() is LoanResultFragment)
        assertTrue(shows(loan.window.decorView, "Rate out of range"))
    }
}
