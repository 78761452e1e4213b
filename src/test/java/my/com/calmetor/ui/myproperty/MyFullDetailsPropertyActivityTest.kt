/*
 * Builds the full details screen from a Property parsed from JSON with only three fields set, and
 * passes it in the DATA extra. It checks that the list has sixteen rows and that two of the set
 * values appear in the rendered text. No server is used.
 */
package my.com.calmetor.ui.myproperty

import android.view.View.MeasureSpec
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import my.com.calmetor.entity.Property
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full details list shows the property's fields, one labelled row each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyFullDetailsPropertyActivityTest {
    /**
     * Walks the view tree depth first and collects each TextView's text. Views that are neither
     * TextView nor ViewGroup add nothing, so nested row layouts flatten into one list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @org.junit.Before
    fun initTimeZones() = AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start

    @Test
    fun rowsShowTheFields() {
        val property = Gson().fromJson("""{"salesID":"S1","unitNo":"A-12-3","propertyType":"Condo"}""",
            Property::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyFullDetailsPropertyActivity::class.java)
            .putExtra("DATA", property)
        val activity = Robolectric.buildActivity(MyFullDetailsPropertyActivity::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView as RecyclerView
        // Sixteen rows although only three fields are set, so rows are present whether or not a
        // field has a value.
        assertEquals(16, list.adapter!!.itemCount)
        // Without this measure and layout the RecyclerView creates no child views, and texts would
        // return an empty list.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY)); list.layout(0, 0, 1000, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(list)
        // The collected list is the failure message, so a failing run prints what was actually
        // shown.
        assertTrue(shown.toString(), shown.contains("A-12-3") && shown.contains("Condo"))
    }
}
