/*
 * Checks readability in Robolectric's native graphics mode at a 411 by 891 dp screen. For five
 * screens, the toolbar title's text colour and the up button's average art colour are each
 * compared with the toolbar's solid colour and must reach a 3:1 contrast. Each tab label on the
 * news screen must fit on one line.
 */
package my.com.calmetor.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import my.com.calmetor.R
import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.login.ForgotPasswordActivity
import my.com.calmetor.ui.login.TestServer
import my.com.calmetor.ui.login.resetSnackbars
import my.com.calmetor.ui.news.OurNewsActivity
import my.com.calmetor.ui.property.FAQActivity
import my.com.calmetor.ui.propertydefect.DefectReportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The 0.05 offset keeps the ratio finite for black, whose luminance is 0. Black on white gives
 * 1.05 / 0.05 = 21, and equal colours give 1.
 */
private fun luminance(color: Int) = Color.luminance(color) + 0.05

/** The contrast ratio of two colours, as readability guidelines measure it (1 to 21). */
fun contrast(a: Int, b: Int) = maxOf(luminance(a), luminance(b)) / minOf(luminance(a), luminance(b))

/** At a phone's size the bars' titles and up art, and the news tabs' words, can be read (3:1 at least). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarsReadTest {
    @get:Rule val server = TestServer()

    /** The screens' calls fail here, and the snackbars they leave would hold up later tests' snackbars. */
    @After
    fun forgetTheSnackbars() = resetSnackbars()

    /** The average colour of the drawable's opaque pixels. */
    private fun artColor(art: android.graphics.drawable.Drawable): Int {
        // The bitmap takes the drawable's intrinsic size, so the art must report a positive width
        // and height.
        val bitmap = Bitmap.createBitmap(art.intrinsicWidth, art.intrinsicHeight, Bitmap.Config.ARGB_8888)
        art.setBounds(0, 0, bitmap.width, bitmap.height)
        art.draw(Canvas(bitmap))
        // Pixel index i maps to x = i mod width and y = i div width. Only pixels with alpha above
        // 200 count, so transparent margins and soft edges don't pull the average. With no such
        // pixel, each average is NaN, which toInt turns into 0.
        val opaque = (0 until bitmap.width * bitmap.height).map { bitmap.getPixel(it % bitmap.width, it / bitmap.width) }.filter { Color.alpha(it) > 200 }
        return Color.rgb(opaque.map(Color::red).average().toInt(), opaque.map(Color::green).average().toInt(), opaque.map(Color::blue).average().toInt())
    }

    @Test
    fun barTitlesAndUpArtReadOnTheirBar() {
        val app = RuntimeEnvironment.getApplication()
        val screens = listOf<Class<out Activity>>(WebInformationActivity::class.java, FAQActivity::class.java,
            EventListActivity::class.java, ForgotPasswordActivity::class.java, DefectReportsActivity::class.java)
        for (screen in screens) {
            // Every screen gets the data_html extra, which gives WebInformationActivity markup to
            // show. The other screens are started the same way.
            val activity = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("data_html", "<p>Terms</p>")).setup().get()
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            // The bar must have a plain ColorDrawable background, or the cast fails.
            val bar = (toolbar.background as ColorDrawable).color
            val children = (0 until toolbar.childCount).map(toolbar::getChildAt)
            // The title view is the one child TextView whose text equals the toolbar's title, and
            // exactly one must match.
            val title = children.filterIsInstance<TextView>().single { it.text == toolbar.title }
            assertTrue(screen.simpleName, contrast(title.currentTextColor, bar) >= 3)
            // A screen without an up button skips the art check and moves on to the next screen.
            val up = children.filterIsInstance<ImageButton>().singleOrNull()?.drawable ?: continue
            assertTrue(screen.simpleName, contrast(artColor(up), bar) >= 3)
        }
    }

    @Test
    fun newsTabsKeepEachWordOnOneLine() {
        val activity = Robolectric.buildActivity(OurNewsActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        for (i in 0 until tabs.tabCount) {
            // Each tab view must have exactly one shown TextView, and that view is the label
            // measured.
            val label = tabs.getTabAt(i)!!.view.let { tab -> (0 until tab.childCount).map(tab::getChildAt).filterIsInstance<TextView>().single { it.isShown } }
            assertEquals(label.text.toString(), 1, label.lineCount)
        }
    }
}
