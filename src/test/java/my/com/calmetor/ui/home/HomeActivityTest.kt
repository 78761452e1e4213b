/*
 * Drives the home activity against one dispatcher that answers by path prefix. The dispatcher
 * records each request as method plus path, so tests can assert which calls were made. The stored
 * user and a guest flag decide what the feed and profile show, and an optional deeplink extra
 * decides where the activity goes at start. Tests idle the main looper in fixed slices, then read
 * visible text from the view tree, look up fragments by type and drain the application's
 * started-activity queue to see where navigation went. UserHolder is cleared after each test so
 * one test's user can't leak into the next.
 */
package my.com.calmetor.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.adapter.ShowItem
import app.cache.UriRouter
import app.ui.home.HomeFragment
import app.ui.home.ListFragment
import app.ui.home.ProfileFragment
import app.ui.home.PromoDialogFragment
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.User
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.property.PropertyDetailActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import session.UserHolder
import session.UserPrefs
import my.com.calmetor.R
import my.com.calmetor.ui.news.OurNewsActivity

/** The home shell: its tabs (feed, notifications, profile) answered by a server at BuildConfig.BASE_URL, and its deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomeActivityTest {
    private val server = MockWebServer()
    /**
     * Synchronized because the server thread appends while tests read. A list keeps duplicates, so
     * counts of repeated loads work.
     */
    private val requests = Collections.synchronizedList(ArrayList<String>())
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests.add(request.method + " " + path)
                // Only first pages (skip=0) get data for properties and notifications; later pages
                // fall through to "{}".
                val firstPage = path.contains("skip=0")
                return MockResponse().setBody(when {
                    path.startsWith("/v1/banners/v2") -> """[{"Id":"b1","title":"Banner one"}]"""
                    // The name embeds the path segment between the 15-character "/v1/properties/"
                    // prefix and '?'. For example, /v1/properties/featured?skip=0 gives "Palm
                    // featured", which is how the feed test tells rows apart.
                    path.startsWith("/v1/properties/") && firstPage ->
                        """{"data":[{"id":"p1","name":"Palm ${path.substring(15, path.indexOf('?'))}"}]}"""
                    path.startsWith("/v1/news/all") -> """{"data":[{"id":1,"headline":"Opening day","date":"2026-01-01T00:00:00Z"}]}"""
                    // Once any DELETE has been recorded, the first notifications page comes back
                    // empty, so the delete-all test can see the emptied folder.
                    path.startsWith("/v1/notifications/?") && firstPage -> if (requests.any { it.startsWith("DELETE") }) """{"data":[],"skip":0}"""
                        else """{"data":[{"pushNotificationId":5,"title":"Hello inbox","message":"Read me","isRead":false}],"skip":0}"""
                    // readAll paths also start with the read prefix, so mark-all-read gets "true"
                    // from this branch too.
                    path.startsWith("/v1/notifications/read") || path.startsWith("/v1/notifications/deleteAll") -> "true"
                    path.startsWith("/v1/accounts/logout") -> """{"result":"ok"}"""
                    // The survey endpoint answers the literal JSON null.
                    path.startsWith("/v1/surveys/adHocSurvey") -> "null"
                    path.startsWith("/v1/events/showEvent/list") -> """{"data":[{"id":7,"showId":7,"showTitle":"Gala"}],"skip":0}"""
                    else -> "{}"
                })
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() {
        // UserHolder keeps the user and its live data outside any one activity, so both are reset
        // after each test.
        server.shutdown()
        UserHolder.user = null
        UserHolder.liveData.value = null
    }

    /**
     * Twenty rounds of advancing the main looper 100 ms of virtual time, with 40 ms real sleeps
     * between them. That is 2 s of virtual time and about 0.8 s real, so both posted delays and
     * server replies can land.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(40) }

    /**
     * Collects shown TextViews depth-first; isShown needs the view and all its ancestors visible
     * and attached.
     */
    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * The user and guest flag are written before the activity is built; commit writes them
     * synchronously, so they are in place at start. A null deeplink puts a null extra.
     */
    private fun startHome(guest: Boolean = false, deeplink: String? = null): HomeActivity {
        UserPrefs.setUser(app, User.fromJson("""{"userId":"u1","userName":"amy@example.com"}"""))
        UserPrefs.getPrefs(app).edit().putBoolean("guest", guest).commit()
        val intent = Intent(app, HomeActivity::class.java).putExtra("deeplink", deeplink)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        return home
    }

    /** The activities started so far (the permission request aside), in order. */
    private fun started(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList()

    /**
     * single() fails unless exactly one fragment of type F is attached.
     */
    private inline fun <reified F> HomeActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun memberSeesTabsAndTheFeedWhichRefreshesOnPull() {
        val home = startHome()
        // Five bottom items must match five pager pages.
        assertEquals(5, home.binding!!.bottomNavigation.childCount)
        assertEquals(5, home.binding!!.viewPager.adapter!!.count)
        val feed = home.page<HomeFragment>()
        val shown = texts(feed.requireView())
        // Each "Palm" row name comes from its request path through the dispatcher; "Opening day"
        // is the news item.
        for (row in listOf("JUST FOR YOU", "Palm justforyou", "Opening day", "Palm newlaunches", "Palm featured", "Palm international")) {
            assertTrue(row, row in shown)
        }
        assertTrue(requests.contains("GET /v1/banners/v2"))
        // The events feed is loaded with a POST.
        assertTrue(requests.contains("POST /v1/events/"))
        // The news header's "view more" opens the news; the live chat button shows its icon.
        fun find(view: View, text: String): TextView? = if (view is TextView && view.isShown && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
        // Finds the OUR NEWS header, then looks for view_more only within its parent, so the click
        // hits that header's link and not another one.
        find(find(feed.requireView(), "OUR NEWS")!!.parent as View, home.getString(R.string.view_more))!!.performClick()
        assertTrue(started().any { it.component?.className == OurNewsActivity::class.java.name })
        // Height and drawable are checked to show that the chat button is both laid out and drawn.
        assertTrue(home.binding!!.fab.height > 0 && home.binding!!.fab.drawable != null)

        // Cleared so the assertions below see only the refresh's requests.
        requests.clear()
        feed.onRefresh()
        idle()
        // The refresh asks again for the first featured page, with the exact query skip=0&take=15.
        assertTrue(requests.contains("GET /v1/properties/featured?skip=0&take=15"))
        assertTrue(requests.contains("GET /v1/banners/v2"))
    }

    @Test
    fun showCardOpensTheShowWhereItCanBeBooked() {
        // Built without startHome, so no guest flag or deeplink is written in this test.
        UserPrefs.setUser(app, User.fromJson("""{"userId":"u1","userName":"amy@example.com","userType":1}"""))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The show row comes from the feed's buyerListItem adapter, found by item type.
        val shows = home.page<HomeFragment>().buyerListItem!!.groupAdapter
        val position = (0 until shows.itemCount).first { shows.getItem(it) is ShowItem }
        // The holder is bound into a bare FrameLayout parent, so no laid-out list is needed.
        shows.createViewHolder(FrameLayout(home), shows.getItemViewType(position)).also { shows.bindViewHolder(it, position) }.itemView.performClick()
        val opened = started().last()
        assertEquals(EventDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(7L, opened.getLongExtra("show_id", 0))
    }

    @Test
    fun guestGetsNoMemberRowsAndALoginButton() {
        val home = startHome(guest = true)
        assertFalse("JUST FOR YOU" in texts(home.page<HomeFragment>().requireView()))
        // A guest causes no request whose path mentions justforyou.
        assertFalse(requests.any { it.contains("justforyou") })
        val profile = home.page<ProfileFragment>()
        assertEquals(View.VISIBLE, profile.mBinding.loginButton.visibility)
        assertEquals(View.GONE, profile.mBinding.memberOnlySection.visibility)
        profile.mBinding.loginButton.performClick()
        assertEquals(LoginActivity::class.java.name, started().last().component?.className)
    }

    @Test
    fun notificationIsListedAndMarkedReadWhenOpened() {
        val home = startHome()
        // Item 1 is the notifications tab.
        home.binding!!.bottomNavigation.setCurrentItem(1)
        idle()
        // Takes the inbox folder whose inboxType is 1.
        val folder = home.page<ListFragment>().mAdapter.fragments.first { it.inboxType == 1 }
        assertTrue("Hello inbox" in texts(folder.requireView()))
        val row = folder.binding!!.recyclerView.getChildAt(0)
        // Clicks the first row, the unread notification with id 5.
        row.performClick()
        idle()
        // Marking read uses the notification's pushNotificationId, 5.
        assertTrue(requests.contains("PUT /v1/notifications/read?id=5"))
        // The folder's own state is updated to read, not only the server's.
        assertEquals(true, folder.viewModel.notifications.value!!.single().isRead)
    }

    @Test
    fun folderButtonsMarkAllReadThenReloadAndDeleteAll() {
        val home = startHome()
        home.binding!!.bottomNavigation.setCurrentItem(1)
        idle()
        val inbox = home.page<ListFragment>()
        // Only shown buttons count, kept in order.
        assertEquals(listOf("Mark all as read", "Delete all"),
            listOf(inbox.binding.firstButton, inbox.binding.secondButton).filter { it.isShown }.map { it.text.toString() })
        // Counts page loads beforehand, so a reload shows up as a larger count.
        val pages = requests.count { it.startsWith("GET /v1/notifications/?") }
        inbox.binding.firstButton.performClick()
        idle()
        // pnType 1 matches the folder's inboxType.
        assertTrue(requests.contains("PUT /v1/notifications/readAll?pnType=1"))
        assertTrue(requests.count { it.startsWith("GET /v1/notifications/?") } > pages)
        inbox.binding.secondButton.performClick()
        idle()
        // After this DELETE, the dispatcher returns an empty first page.
        assertTrue(requests.contains("DELETE /v1/notifications/deleteAll?pnType=1"))
        // The emptied folder shows its empty text.
        val folder = inbox.mAdapter.fragments.first { it.inboxType == 1 }
        // The emptied list should show only the inbox_empty text.
        assertEquals(listOf(home.getString(R.string.inbox_empty)), texts(folder.binding!!.recyclerView))
    }

    @Test
    fun memberOpensProfileInfoAsARegisteredScreen() {
        val profile = startHome().page<ProfileFragment>()
        // With checkActivities on, starting an activity that does not resolve throws, so the click
        // proves the screen is registered.
        shadowOf(app).checkActivities(true)
        profile.mBinding.profileInfoButton.performClick()
        assertEquals(my.com.calmetor.ui.profile.ProfileInfoActivity::class.java.name, started().last().component?.className)
    }

    @Test
    fun profilePageShowsTheUserAsStoredAgain() {
        val profile = startHome().page<ProfileFragment>()
        // A new user is stored after start; the profile should show the new full name without
        // restarting.
        UserPrefs.setUser(app, User.fromJson("""{"userId":"u1","userName":"amy@example.com","fullName":"Amy New"}"""))
        idle()
        assertTrue("Amy New" in texts(profile.requireView()))
    }

    @Test
    fun memberLogsOutToTheLoginScreen() {
        val home = startHome()
        val profile = home.page<ProfileFragment>()
        assertEquals(View.VISIBLE, profile.mBinding.memberOnlySection.visibility)
        profile.mBinding.logoutButton.performClick()
        idle()
        // The logout dialog is a child fragment of the profile, tagged LogoutDialog.
        val dialog = profile.childFragmentManager.findFragmentByTag("LogoutDialog") as PromoDialogFragment
        assertEquals(home.getString(R.string.profile_menu_logout), dialog.binding.secondText.text.toString())
        // secondText carries the logout label and confirms it.
        dialog.binding.secondText.performClick()
        idle()
        assertTrue(requests.contains("POST /v1/accounts/logout"))
        // Logging out removes the stored user.
        assertNull(UserPrefs.getUser(app))
        assertEquals(LoginActivity::class.java.name, started().last().component?.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun propertyLinkOpensThePropertyDetails() {
        // The deeplink's type and id pick the destination; propertydetail with id P77 should open
        // the property details.
        val home = startHome(deeplink = "https://app.listings.example/?type=propertydetail&id=P77")
        // single() also proves that nothing else was started.
        val next = started().single()
        assertEquals(PropertyDetailActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("json")!!.contains("P77"))
    }

    @Test
    fun propertyListLinkSelectsTheNotificationsTab() {
        val home = startHome(deeplink = "https://app.listings.example/?type=propertylist")
        // This link type selects index 1 on both the bottom bar and the pager.
        assertEquals(1, home.binding!!.bottomNavigation.currentItem)
        assertEquals(1, home.binding!!.viewPager.currentItem)
    }

    @Test
    fun registrationLinkOpensLoginInPlaceOfHome() {
        // The registration link starts login and finishes home.
        val home = startHome(deeplink = "https://app.listings.example/?type=registration_success")
        assertEquals(LoginActivity::class.java.name, started().last().component?.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun notificationWithAPropertyLinkOpensThePropertyByItsListingCode() {
        // The original dispatcher is kept, so every other path still gets the feed answers.
        val feed = server.dispatcher
        // Only the first notifications page is replaced by one already-read notification carrying
        // a property link.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (!request.path!!.startsWith("/v1/notifications/?skip=0")) feed.dispatch(request)
                else MockResponse().setBody("""{"data":[{"pushNotificationId":6,"title":"New launch","isRead":true,"deepLinkInfo":"https://app.listings.example/?type=propertydetail&id=P77"}],"skip":0}""")
        }
        val home = startHome()
        home.binding!!.bottomNavigation.setCurrentItem(1)
        idle()
        home.page<ListFragment>().mAdapter.fragments.first { it.inboxType == 1 }.binding!!.recyclerView.getChildAt(0).performClick()
        idle()
        val next = started().last()
        assertEquals(PropertyDetailActivity::class.java.name, next.component?.className)
        // The link's id reaches the details as propertyListingCode in the json extra.
        assertTrue(next.getStringExtra("json")!!.contains("\"propertyListingCode\":\"P77\""))
    }
}
