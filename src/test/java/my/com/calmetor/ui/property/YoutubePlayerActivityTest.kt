/*
 * Launches YoutubePlayerActivity through Robolectric's setup() with a json extra carrying a
 * property name and a videoBank link, and checks that the screen has not begun finishing itself
 * once create, start and resume have run.
 */
package my.com.calmetor.ui.property

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The video screen starts with a property's video link. */
@RunWith(RobolectricTestRunner::class)
class YoutubePlayerActivityTest {
    @Test
    fun startsWithThePropertyVideo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity::class.java)
            .putExtra("json", """{"name":"Tower","videoBank":"https://www.youtube.com/watch?v=abc123"}""")
        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).setup().get()
        assertFalse(player.isFinishing)
    }
}
