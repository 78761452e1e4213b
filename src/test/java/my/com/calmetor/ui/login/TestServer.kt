package my.com.calmetor.ui.login

import android.app.Activity
import android.view.View
import java.net.InetAddress
import java.util.concurrent.ConcurrentLinkedQueue
import my.com.calmetor.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import session.UserHolder

/** A server at BuildConfig.BASE_URL answering each path with a set body (404 otherwise), and the requests it got. */
class TestServer : ExternalResource() {
    private val server = MockWebServer()
    private val answers = HashMap<String, MockResponse>()
    private val requests = ConcurrentLinkedQueue<RecordedRequest>()

    override fun before() {
        resetSnackbars()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return answers[request.requestUrl!!.encodedPath]?.clone() ?: MockResponse().setResponseCode(404)
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    /** Also forgets the signed-in user the screens keep in memory, as the next test starts signed out. */
    override fun after() {
        server.shutdown()
        ShadowLooper.idleMainLooper()
        UserHolder.user = null
        UserHolder.liveData.value = null
    }

    fun answer(path: String, body: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    fun request(path: String): RecordedRequest? = requests.firstOrNull { it.requestUrl!!.encodedPath == path }

    /** Runs the main looper until what holds (IO-dispatched calls come back to it), at most 10 s. */
    fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}

/** Whether a view in the activity's window, or in one of its dialogs when given, shows the text. */
fun shows(activity: Activity, text: String, root: View = activity.window.decorView): Boolean =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

/**
 * Forgets the snackbar an earlier test left showing: its timeout was posted to a looper that was reset
 * with that test, so material's one snackbar queue would hold every later snackbar back.
 */
fun resetSnackbars() {
    val type = Class.forName("com.google.android.material.snackbar.SnackbarManager")
    val manager = type.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    for (name in listOf("currentSnackbar", "nextSnackbar")) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }
}
