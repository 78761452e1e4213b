/*
 * Drives MyPropertyBlankFragment inside a bare activity against a MockWebServer listening on the
 * app's own base URL. The tests cover the PIN gate, the property list with its row tap and pull to
 * refresh, the error and identity branches, and the reload after linking an account. Each test
 * queues its responses in the order the fragment makes its calls, and shared statics are reset
 * between tests.
 */
package app.myproperty.ui

import android.view.View.MeasureSpec
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.net.InetAddress
import java.time.Duration
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.User
import my.com.calmetor.ui.myproperty.MyPropertyDetailActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import session.UserPrefs

/** The My Property tab: the PIN gate, then the user's properties; a row opens the dashboard, a pull reloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyPropertyBlankFragmentTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // Listening on BASE_URL's own host and port lets the app's calls reach this server with no
        // change to its network setup.
        server.start(InetAddress.getByName(url.host), url.port)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start
        // The view model factory keeps the first test's Application in a static field; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.declaredFields
            .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == ViewModelProvider.AndroidViewModelFactory::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // Stores a secondary token valid for 300 s; the list request body must carry its SEC
        // value.
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit()
            .putString("secondary_token", """{"accessToken":"SEC","expiresInSecond":300}""").commit()
    }

    @After
    fun stopServer() {
        server.shutdown()
        // UserHolder.getUser(context) reads prefs only when its cached user is null, so clearing
        // the cache lets the next test's stored user be read.
        session.UserHolder.user = null
        session.UserHolder.liveData.value = null
    }

    private fun host(pinEnabled: Boolean): Pair<AppCompatActivity, MyPropertyBlankFragment> {
        // The stored user decides whether the fragment asks for the PIN first.
        UserPrefs.setUser(RuntimeEnvironment.getApplication(), User.fromJson("""{"isEnablePinCode":$pinEnabled}"""))
        // setup() takes the activity to resumed, so the fragment added below goes through its full
        // start at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MyPropertyBlankFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 100 rounds of idling with a 50 ms sleep each, about five seconds in all;
        // server calls run off the main thread, and the sleep gives them time. On timeout the loop
        // returns quietly and the next assertion fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Null whenever no MyPropertyFragment is a child, as after an error.
     */
    private fun list(fragment: MyPropertyBlankFragment) =
        fragment.childFragmentManager.fragments.firstOrNull { it is MyPropertyFragment } as MyPropertyFragment?

    @Test
    fun pinEnabledAsksForThePinFirst() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10)) // past the 300 s PIN session
        val (activity, fragment) = host(pinEnabled = true)
        // With PIN on, the tab starts the PIN screen for a result.
        val pin = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinCodeVerificationActivity::class.java.name, pin.intent.component?.className)
        // Cancelling the PIN screen loads nothing when the tab resumes; the unlock button shows.
        shadowOf(activity).receiveResult(pin.intent, android.app.Activity.RESULT_CANCELED, null)
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            // Taking the fragment back through STARTED and RESUMED replays its resume after the
            // cancelled result.
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, state).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // No call reaches the server: a cancelled PIN leaves the properties unloaded.
        assertEquals(0, server.requestCount)
        assertEquals(android.view.View.VISIBLE, fragment.binding.actionButton.visibility)
    }

    @Test
    fun propertiesAreListedRowOpensTheDashboardAndPullReloads() {
        // Responses are served in request order: the first load gets one property and the pull's
        // reload gets two.
        server.enqueue(MockResponse().setBody("""[{"salesID":"S1","projectName":"Park"}]"""))
        server.enqueue(MockResponse().setBody("""[{"salesID":"S1"},{"salesID":"S2"}]"""))
        val (activity, fragment) = host(pinEnabled = false)
        idleUntil { list(fragment)?.defectAdapter?.itemCount == 1 }
        val request = server.takeRequest()
        assertEquals("/v1/properties/getMyPropertyListV2", request.path)
        // The request body carries the stored secondary token's value.
        assertTrue(request.body.readUtf8().contains("SEC"))
        val recycler = list(fragment)!!.mBinding.recyclerView as RecyclerView
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(recycler.height > 0 && fragment.binding.actionButton.text.isNotBlank() && list(fragment)!!.mBinding.retryButton.text.isNotBlank())
        // An explicit 1000 by 2000 layout makes sure row 0 has a view holder to click.
        recycler.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); recycler.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the first row starts the property detail screen for a result.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MyPropertyDetailActivity::class.java.name, opened.intent.component?.className)
        val refresh = list(fragment)!!.mBinding.refreshLayout
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads mListener
        // and calls onRefresh as a pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { list(fragment)?.defectAdapter?.itemCount == 2 }
        assertEquals(2, list(fragment)!!.defectAdapter.itemCount)
    }

    @Test
    fun refreshErrorTakesTheListAwayAndShowsTheMessage() {
        server.enqueue(MockResponse().setBody("""[{"salesID":"S1","projectName":"Park"}]"""))
        // The reload fails with HTTP 400 and a JSON body whose message the tab then shows.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"E1","message":"Server busy"}"""))
        val (_, fragment) = host(pinEnabled = false)
        idleUntil { list(fragment)?.defectAdapter?.itemCount == 1 }
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(list(fragment)!!.mBinding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { list(fragment) == null }
        assertEquals(null, list(fragment))
        // The server's message text goes into the tab's own title view.
        assertEquals("Server busy", fragment.binding.titleView.text.toString())
    }

    /** A user who owns nothing yet (ID01) gets the identity step in the tab; back from it, his properties load. */
    @Test
    fun ownerOfNothingGetsTheIdentityStepThenHisProperties() {
        // Code ID01 on the first load sends the tab to the identity step instead of a list.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"ID01","message":"Verify your identity"}"""))
        server.enqueue(MockResponse().setBody("""[{"salesID":"S1"}]"""))
        val (activity, fragment) = host(pinEnabled = false)
        idleUntil { fragment.childFragmentManager.fragments.isNotEmpty() }
        // The identity fragment is the only child, and the action button is hidden.
        assertTrue(fragment.childFragmentManager.fragments.single() is VerificationMyPropertyFragment)
        assertEquals(android.view.View.GONE, fragment.binding.actionButton.visibility)
        // The identity screens (VerificationMyPropertyTest) cover the tab, then close.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        // Dropping to STARTED and back to RESUMED stands for the identity screens closing; the
        // second queued response then fills the list.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        idleUntil { list(fragment)?.defectAdapter?.itemCount == 1 }
        // The list replaces the identity fragment rather than sitting beside it.
        assertEquals(listOf(list(fragment)), fragment.childFragmentManager.fragments)
    }

    @Test
    fun linkingAnAccountReloadsTheProperties() {
        // An empty list still shows the list fragment, whose retry button starts the link screen.
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("""[{"salesID":"S1"}]"""))
        val (activity, fragment) = host(pinEnabled = false)
        // Waits for both the first request and the list fragment, so the click lands on a button
        // that is shown.
        idleUntil { server.requestCount == 1 && list(fragment) != null }
        list(fragment)!!.mBinding.retryButton.performClick()
        val link = shadowOf(activity).nextStartedActivityForResult
        assertEquals(my.com.calmetor.ui.myproperty.SubmitMyPropertyInfoActivity::class.java.name, link.intent.component?.className)
        // RESULT_OK from the link screen makes the tab load again, as the count of two requests
        // shows.
        shadowOf(activity).receiveResult(link.intent, android.app.Activity.RESULT_OK, null)
        idleUntil { list(fragment)?.defectAdapter?.itemCount == 1 }
        assertEquals(2, server.requestCount)
    }
}
