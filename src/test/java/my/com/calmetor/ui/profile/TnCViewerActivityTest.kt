/*
 * Starts TnCViewerActivity with the server answering the terms request with a full URL pointing
 * back to itself. The test checks the two requests went out in order, link then file, and that the
 * file's text was written as tnc.pdf in the directory StorageUtils gives for "Acme".
 */
package my.com.calmetor.ui.profile

import android.view.View
import app.storage.StorageUtils
import java.io.File
import my.com.calmetor.BuildConfig
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Terms and conditions: the link is fetched, the PDF downloaded to tnc.pdf and the loader hidden. */
@RunWith(RobolectricTestRunner::class)
class TnCViewerActivityTest {
    @get:Rule val server = RewardsTestServer()

    @Test
    fun fetchesTheLinkAndDownloadsThePdf() {
        server.on("v1/posts/tnc", """{"result":"${BuildConfig.BASE_URL}files/terms.pdf"}""")
        server.on("files/terms.pdf", "%PDF-1.4 terms")
        val activity = Robolectric.buildActivity(TnCViewerActivity::class.java).setup().get()
        // The loading view turning GONE marks the end of both requests and the save.
        idleUntil { activity.binding.loadingView.visibility == View.GONE }
        assertEquals(listOf("/v1/posts/tnc", "/files/terms.pdf"), server.requests.map { it.path })
        assertEquals("%PDF-1.4 terms", File(StorageUtils.getDirectory(activity, "Acme"), "tnc.pdf").readText())
    }
}
