/*
 * Fills the three password fields of ChangePasswordActivity with one bad case after another and
 * checks which field gets which error, fixing the order the rules are checked in. A new password
 * of letters only then brings up a dialog with nothing sent. A valid change is posted to
 * RewardsTestServer and closes the screen.
 */
package my.com.calmetor.ui.profile

import android.widget.EditText
import my.com.calmetor.R
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Change password: each rule's message in turn, then a valid change posted and the screen closed. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @get:Rule val server = RewardsTestServer()

    /**
     * A phone-sized screen so the inputs and button get laid out with a height.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun validatesInOrderThenChangesThePassword() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // The binding names run backwards: thirdInput is the current password and firstInput the
        // confirmation, as the error checks below bear out.
        val current = activity.binding.thirdInput
        val new = activity.binding.secondInput
        val confirm = activity.binding.firstInput
        idleUntil { listOf(current, new, confirm, activity.binding.submitButton).all { it.height > 0 } }
        assertTrue(activity.binding.submitButton.text.isNotBlank() && listOf(current, new, confirm).all { !it.hint.isNullOrBlank() })
        // Sets current, new and confirm from values in that order, submits, then compares the
        // given field's error; zip stops at the shorter list.
        fun submitShows(field: EditText, message: Int, vararg values: String) {
            listOf(current, new, confirm).zip(values).forEach { (f, v) -> f.setText(v) }
            activity.binding.submitButton.performClick()
            assertEquals(activity.getString(message), field.error?.toString())
        }
        submitShows(current, R.string.error_password, "", "", "")
        submitShows(new, R.string.error_new_password, "Old12345", "", "")
        submitShows(confirm, R.string.error_confirm_new_password, "Old12345", "New12345", "")
        submitShows(confirm, R.string.error_comparing_confirm_new_password, "Old12345", "New12345", "New54321")
        // Reusing the old password as the new one is flagged on the current field, even though
        // confirm matches.
        submitShows(current, R.string.error_comparing_old_password, "Old12345", "Old12345", "Old12345")
        // Eight lowercase letters pass every check above but bring up a dialog instead of a
        // request.
        listOf(current, new, confirm).zip(listOf("Old12345", "weakweak", "weakweak")).forEach { (f, v) -> f.setText(v) }
        activity.binding.submitButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, server.requests.size)

        // The answer is registered only now, after the zero-request check, so this submit is the
        // first to reach the server.
        server.on("v1/accounts/password/change", "true")
        listOf(current, new, confirm).zip(listOf("Old12345", "New12345", "New12345")).forEach { (f, v) -> f.setText(v) }
        activity.binding.submitButton.performClick()
        idleUntil { activity.isFinishing }
        val body = server.request("v1/accounts/password/change")!!.body.readUtf8()
        assertTrue(body, body.contains("Old12345") && body.contains("New12345"))
    }
}
