/*
 * Feeds whole strings through an EditText with the separator watcher attached and checks the text
 * the watcher leaves.
 */
package app.cache

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThousandsSeparatorWatcherTest {

    /**
     * A fresh field on each call, so no earlier text affects the watcher.
     */
    private fun typed(text: String): String {
        val input = EditText(RuntimeEnvironment.getApplication())
        input.addTextChangedListener(ThousandsSeparatorWatcher(input))
        input.setText(text)
        return input.text.toString()
    }

    @Test
    fun groupsThousandsAndKeepsWhatIsBeingTyped() {
        assertEquals("1,234,567", typed("1234567"))
        assertEquals("1,234.", typed("1234."))
        assertEquals("12.0", typed("12.0"))
        // Extra decimals are cut, not rounded: .239 becomes .23.
        assertEquals("1,234.23", typed("1,234.239"))
        assertEquals("1,234", typed("1234.00"))
        // A lone decimal point gains a leading zero.
        assertEquals("0.", typed("."))
    }
}
