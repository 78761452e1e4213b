package my.com.calmetor.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.net.InetAddress
import java.util.Collections
import my.com.calmetor.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** A server at BuildConfig.BASE_URL answering each request by the first route whose path prefix it matches. */
class RewardsTestServer : ExternalResource() {
    private val server = MockWebServer()
    private val routes = LinkedHashMap<String, MockResponse>()
    private val pages = LinkedHashMap<String, List<String>>()
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(ArrayList())

    fun on(pathPrefix: String, body: String, code: Int = 200, delayMs: Long = 0) {
        routes["/$pathPrefix"] = MockResponse().setResponseCode(code).setBody(body)
            .setBodyDelay(delayMs, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** Answers [pathPrefix] as a server pages [rows]: the 15 after the skip that the request's body asks for. */
    fun onPages(pathPrefix: String, vararg rows: String) {
        pages["/$pathPrefix"] = rows.toList()
    }

    fun request(pathPrefix: String): RecordedRequest? =
        synchronized(requests) { requests.firstOrNull { it.path!!.startsWith("/$pathPrefix") } }

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                pages.entries.firstOrNull { request.path!!.startsWith(it.key) }?.let { page ->
                    val skip = Regex("\"skip\":(\\d+)").find(request.body.clone().readUtf8())!!.groupValues[1].toInt()
                    return MockResponse().setBody("""{"skip":$skip,"data":[${page.value.drop(skip).take(15).joinToString(",")}]}""")
                }
                return routes.entries.firstOrNull { request.path!!.startsWith(it.key) }?.value
                    ?: MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    override fun after() = server.shutdown()
}

/** Runs the main looper until [done] holds, giving IO-dispatched calls up to 10 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

/** The text of the snackbar the activity shows, once one shows (as long as idleUntil waits). */
fun snackbarText(activity: Activity): String? {
    var shown: String? = null
    idleUntil {
        shown = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        shown != null
    }
    return shown
}

/** The text of a snackbar in [view]'s tree (the last drawn first), or null. */
fun snackText(view: View): String? = when {
    view.id == com.google.android.material.R.id.snackbar_text -> (view as TextView).text.toString()
    view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { snackText(view.getChildAt(it)) }
    else -> null
}

/**
 * Presses [button] and gives the new snackbar that follows (up to 3 s). Material's one snackbar queue is
 * emptied first: an earlier screen can still show one on a window that is never laid out again, and
 * every later snackbar would wait behind it.
 */
fun pressForSnackbar(activity: Activity, button: View): String? {
    val before = snackText(activity.window.decorView)
    my.com.calmetor.ui.login.resetSnackbars()
    button.performClick()
    for (i in 1..30) {
        shadowOf(Looper.getMainLooper()).idleFor(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        snackText(activity.window.decorView)?.takeIf { it != before }?.let { return it }
    }
    return snackText(activity.window.decorView)
}
