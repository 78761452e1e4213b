/*
 * Gives PdfViewerActivity a link to a path on RewardsTestServer, which answers with a short
 * PDF-style text. The test checks that the downloaded text ends up in pdfFile, that the view shows
 * one page, and that exactly one request was made for it.
 */
package my.com.calmetor.ui.pdf

import android.content.Intent
import android.view.View
import my.com.calmetor.BuildConfig
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The PDF viewer downloads the linked file, and hands the saved file to the PDF view. */
@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {
    @get:Rule val server = RewardsTestServer()

    @Test
    fun downloadsAndShowsTheLinkedPdf() {
        server.on("docs/plan.pdf", "%PDF-1.4 /Type /Page")
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity::class.java)
            .putExtra("json", BuildConfig.BASE_URL + "docs/plan.pdf")
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        // The progress bar going to GONE marks the end of the download and display.
        idleUntil { activity.binding.progressBar.visibility == View.GONE }
        assertEquals("%PDF-1.4 /Type /Page", activity.pdfFile!!.readText())
        // Its one page is shown.
        assertEquals(1, (activity.binding.pdfView.getChildAt(0) as android.view.ViewGroup).childCount)
        assertEquals("/docs/plan.pdf", server.requests.single().path)
    }
}
