/*
 * Builds a real RecyclerView holding one LogoItem inside a Section, then checks the bound row's
 * image and where its click is reported.
 */
package app.adapter

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import my.com.calmetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rewards list's partner logo row, bound by a GroupAdapter into a RecyclerView. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoItemTest {
    @Test
    fun logoRowShowsThePlaceholderWhileLoadingAndReportsItsClicks() {
        val context = RuntimeEnvironment.getApplication()
        val logo = LogoItem()
        var clicked: Item<*>? = null
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                add(Section().apply { add(logo) })
                // Records whichever item the adapter reports as clicked, so it can be compared by
                // identity below.
                setOnItemClickListener { item, _ -> clicked = item }
            }
            // Measuring and laying out at 480 px wide creates and binds the row, so getChildAt(0)
            // below exists.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            layout(0, 0, 480, measuredHeight)
        }

        val row = list.getChildAt(0)
        val image = row.findViewById<ImageView>(R.id.logo)
        // The drawable present right after binding must be the one Robolectric recorded as created
        // from this resource id.
        assertEquals(2131231145, shadowOf(image.drawable).createdFromResId)
        row.performClick()
        // The check is for the same instance, not just an equal item: the click must come from the
        // logo inside the Section.
        assertSame(logo, clicked)
    }
}
