/*
 * Opens DefectReportsActivity for a property parsed from a sales ID and project name, against a
 * MockWebServer on BASE_URL whose replies are queued in order. openReports queues one listing
 * reply before the launch. Each test then finds the DefectListFragment and polls the main looper
 * until its load lands. The tests check the tabs and the detail launch, the empty button and the
 * create form, a create refused by the server, and a failed reload that must show its message and
 * stop the refresh indicator.
 */
package my.com.calmetor.ui.propertydefect

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.AppConstants
import app.defect2.DefectListFragment
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.Property
import my.com.calmetor.ui.propertydefect.createdefect.CreateDefectActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A property's defect reports: one tab per defect type, each listing its reports (GET v1/defect/history/listV3). */
@RunWith(RobolectricTestRunner::class)
class DefectReportsTest {

    private val server = MockWebServer()
    /**
     * Parsed with AppConstants.gson so salesID and projectName map to the fields the app reads;
     * sent as the data_property extra.
     */
    private val property = AppConstants.gson.fromJson("""{"salesID":"S-1","projectName":"Park"}""", Property::class.java)

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
        // Reset after the server starts, so no snackbar from an earlier test stays over this
        // test's messages.
        my.com.calmetor.ui.login.resetSnackbars()
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Bounded poll: up to 100 looper drains with 50 ms sleeps, returning silently when the time is
     * up.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Only one reply is queued, and before the build, since setup() starts the first listing
     * fetch; a test that reloads queues its own reply first.
     */
    private fun openReports(body: String): DefectReportsActivity {
        server.enqueue(MockResponse().setBody(body))
        val intent = Intent().putExtra("data_property", property)
        return Robolectric.buildActivity(DefectReportsActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the first DefectListFragment in the order the fragment manager holds its fragments.
     */
    private fun DefectReportsActivity.list(): DefectListFragment =
        supportFragmentManager.fragments.filterIsInstance<DefectListFragment>().first()

    @Test
    fun unitTabListsReportsAndRowOpensDetail() {
        val activity = openReports("""{"enableSubmitDefect":true,"submitDefectErrorMsg":"","data":[{"id":5,"formReferenceNo":"R-5","reportedDate":"2026-01-02"}]}""")
        // Two tabs are expected for this property.
        assertEquals(2, activity.mBinding.tabLayout.tabCount)
        val fragment = activity.list()
        // titleView, the empty-state button, goes GONE once the list has rows.
        idleUntil { fragment.mBinding.titleView.visibility == View.GONE }
        // The first listing asks with the property's sales ID and DefectType CCF.
        assertEquals("/v1/defect/history/listV3?SalesID=S-1&DefectType=CCF", server.takeRequest().path)
        val recycler: RecyclerView = fragment.mBinding.recyclerView
        // measure(0, 0) passes unspecified specs; laying out at 1000 by 2000 px then creates the
        // rows so one can be clicked.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        // Picks the first child whose view type equals the layout of DefectReportItem, skipping
        // any row of another kind.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { recycler.getChildViewHolder(it).itemViewType == app.defect2.DefectReportItem().layout }
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DefectReportDetailActivity::class.java.name, next.component?.className)
        // The detail screen gets the row's formReferenceNo as refNo and the property's sales ID as
        // salesId.
        assertEquals("R-5", next.getStringExtra("refNo"))
        assertEquals("S-1", next.getStringExtra("salesId"))
    }

    @Test
    fun noReportsShowsTheEmptyButtonWhichOpensTheCreateForm() {
        val activity = openReports("""{"enableSubmitDefect":true,"submitDefectErrorMsg":"","data":[]}""")
        val fragment = activity.list()
        // Waits until the view model's result holds a value, which happens for an empty list too.
        idleUntil { fragment.viewModel?.result?.value != null }
        assertEquals(View.VISIBLE, fragment.mBinding.titleView.visibility)
        assertTrue(fragment.mBinding.titleView.text.isNotBlank())
        fragment.mBinding.titleView.performClick()
        // The create form is started for a result, with data_defect_type 1 and the same property
        // passed on.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateDefectActivity::class.java.name, next.intent.component?.className)
        assertEquals(1, next.intent.getIntExtra("data_defect_type", 0))
        assertEquals("S-1", next.intent.getParcelableExtra<Property>("data_property")?.id)
    }

    @Test
    fun createIsRefusedWhenTheServerDisablesIt() {
        // With enableSubmitDefect false, the empty button must start nothing.
        val activity = openReports("""{"enableSubmitDefect":false,"submitDefectErrorMsg":"Closed","data":[]}""")
        val fragment = activity.list()
        idleUntil { fragment.viewModel?.result?.value != null }
        fragment.mBinding.titleView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun serverErrorIsShownAndEndsTheRefresh() {
        val activity = openReports("""{"enableSubmitDefect":true,"submitDefectErrorMsg":"","data":[]}""")
        val fragment = activity.list()
        idleUntil { fragment.viewModel?.result?.value != null }
        // A pull to refresh (the refresh listener reloads) that the server refuses.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"E1","message":"Server down"}"""))
        // The indicator is switched on and loadDefects called directly, as the refresh listener
        // would do.
        fragment.mBinding.refreshLayout.isRefreshing = true
        fragment.loadDefects()
        // Waits for the second request and for the failure to turn the refresh indicator off.
        idleUntil { server.requestCount == 2 && !fragment.mBinding.refreshLayout.isRefreshing }
        // The refusal's message must show as a TextView's text somewhere in the window.
        val texts = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("Server down"))
        assertFalse(fragment.mBinding.refreshLayout.isRefreshing)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
