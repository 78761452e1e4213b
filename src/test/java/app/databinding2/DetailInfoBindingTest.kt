/*
 * Binds MessageText values into the two-text checkbox row, then checks the label for the delivery
 * channel and the masked contact.
 */
package app.databinding2

import android.view.LayoutInflater
import app.message.MessageText
import my.com.calmetor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An OTP contact row shows how the code is sent and the contact masked as an email or a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailInfoBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun bind(data: app.otp.OtpTextValue): DetailInfoBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_two_text_check_box, null)
        return DetailInfoBinding(view).apply {
            setData(data)
            d()
        }
    }

    @Test
    fun emailRowShowsTheEmailMasked() {
        val binding = bind(MessageText("jane@mail.com", 0))
        assertEquals(context.getString(R.string.send_code_email), binding.primaryText.text.toString())
        // The local part keeps its first letter and each remaining letter becomes a star; the
        // domain is shown whole.
        assertEquals("j***@mail.com", binding.secondaryText.text.toString())
    }

    @Test
    fun phoneMessageRowShowsTheNumberMaskedAndKeepsItWhole() {
        val binding = bind(MessageText(1, "0123456789"))
        assertEquals(context.getString(R.string.send_code_sms), binding.primaryText.text.toString())
        // For ten digits, all but the last four become stars.
        assertEquals("******6789", binding.secondaryText.text.toString())
        // Masking applies only to the shown text; the bound data still holds the full number.
        assertEquals("0123456789", binding.data.contact)
    }
}
