/*
 * Builds the notification detail screen from an intent that carries a Notification as the "data"
 * extra. It walks the view tree from the content root, collects the text of every TextView, and
 * checks that both the title and the message are shown somewhere.
 */
package my.com.calmetor.ui.inbox

import android.content.Intent
import my.com.calmetor.entity.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A notification opened from the inbox shows its title and its message. */
@RunWith(RobolectricTestRunner::class)
class NotificationDetailActivityTest {
    @Test
    fun showsTitleAndMessage() {
        val notification = Notification(pushNotificationId = 4, title = "Keys ready", message = "Collect your keys on Monday")
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("data", notification)
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        val root = activity.findViewById<android.view.View>(android.R.id.content)
        val texts = ArrayList<String>()
        // Depth-first recursion over every child, so text nested at any depth is collected.
        fun collect(v: android.view.View) {
            if (v is android.widget.TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(root)
        // Comparing a pair of booleans lets a failure show which of the two texts is missing.
        assertEquals(listOf(true, true), listOf("Keys ready" in texts, "Collect your keys on Monday" in texts))
    }
}
