/*
 * Runs CreateDefectActivity end to end against a MockWebServer on BASE_URL that answers by path
 * prefix and keeps every path, the uploaded byte count and the submitted body in fields the test
 * reads afterwards. The single test waits for the form's first loads, then checks the entry row's
 * controls and labels and the footer link. It submits three times: without a photo, with a photo
 * but no description, and complete. The failed validations set an error resource on the entry and
 * send nothing, while the complete entry leads to the success dialog, whose button sets the result
 * and finishes.
 */
package my.com.calmetor.ui.propertydefect.createdefect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import app.cache.AppConstants
import app.defect2.DefectSubmissionSuccessDialog
import app.defect2.items
import createdefect.DefectPhotoModel
import java.io.File
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import my.com.calmetor.entity.Property
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The defect form: venues (GET v1/defect/venue) and the photo limit (GET v1/accounts/settings) load; a
 * complete entry uploads its photo (GET v1/defect/generateSASUrl, PUT to the SAS URL) and is
 * submitted (POST v1/defect/submitv2); the success dialog's button returns RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDefectTest {

    private val server = MockWebServer()
    /**
     * Appended on the dispatcher thread under synchronized(paths); the test reads it by index once
     * the first two loads have arrived.
     */
    private val paths = mutableListOf<String>()
    /**
     * Body of any request that falls to the else branch, which here is the submission; empty until
     * then.
     */
    private var submitted = ""
    /**
     * Byte size of the body sent to the upload path; a value above zero shows the photo's bytes
     * were sent.
     */
    private var uploaded = 0L

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                synchronized(paths) { paths.add(path) }
                return when {
                    path.startsWith("/v1/defect/venue") -> MockResponse().setBody("""[{"venueId":3,"venueName":"Kitchen"}]""")
                    path.startsWith("/v1/accounts/settings") -> MockResponse().setBody("""{"result":{"settingValue":3}}""")
                    path.startsWith("/v1/defect/generateSASUrl") ->
                        MockResponse().setBody("""{"result":{"sasURL":"${BuildConfig.BASE_URL}blob/p1","photoId":"p1"}}""")
                    // The upload is answered 201 and its body size kept.
                    path.startsWith("/blob/") -> MockResponse().setResponseCode(201).also { uploaded = request.bodySize }
                    else -> MockResponse().setBody("""{"message":"Thank you"}""").also { submitted = request.body.readUtf8() }
                }
            }
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Up to 100 looper drains with 50 ms sleeps, returning silently if done never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun completeEntryIsUploadedAndSubmittedAndTheDialogReturnsOk() {
        val property = AppConstants.gson.fromJson("""{"salesID":"S-1","projectName":"Park"}""", Property::class.java)
        // data_defect_type 1 shows up in the venue call as DefectType=CCF.
        val intent = Intent().putExtra("data_defect_type", 1).putExtra("data_property", property)
        val controller = Robolectric.buildActivity(CreateDefectActivity::class.java, intent).setup()
        val activity = controller.get()
        // The wait ends once attachmentDialog exists; the paths are then read by index, venues
        // first and settings second.
        idleUntil { activity.attachmentDialog != null }
        assertEquals("/v1/defect/venue?SalesID=S-1&DefectType=CCF", paths[0])
        assertEquals("/v1/accounts/settings?SettingName=DefectSubmission", paths[1])
        // The one venue in the reply becomes the only element of activity.items.
        assertEquals("Kitchen", activity.items!!.single().name)

        val list = activity.mBinding.recyclerView
        // Scrolling and a fixed 1080 by 4000 px layout create the entry row, so its binding is set
        // before it is used.
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The venue field opens the list of venues, each row showing its name.
        activity.typeFilter!!.items().filterIsInstance<DefectPhotoModel>().single().binding!!.countView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.typeFilter!!.items().filterIsInstance<DefectPhotoModel>().single().photo!!
        assertEquals(activity.getString(R.string.title_description),
            activity.typeFilter!!.items().filterIsInstance<DefectPhotoModel>().single().binding!!.inputField.hint?.toString())
        // The add-photo control shows its word; the remove-photo control, shown with the photo, its art.
        val row = activity.typeFilter!!.items().filterIsInstance<DefectPhotoModel>().single().binding!!
        assertTrue(row.subtitleView.text.toString() == activity.getString(R.string.photo_pick_title) && row.closeButton.drawable != null)
        // The entry's remove control and the list's add-another link show their words.
        assertEquals(activity.getString(R.string.defect_remove), row.titleView.text.toString())
        val adapter = list.adapter as com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>
        // The footer is found by identity with attachmentDialog, then bound into a fresh holder so
        // its label can be read.
        val footer = (0 until adapter.itemCount).single { adapter.getItem(it) === activity.attachmentDialog }
        assertEquals(activity.getString(R.string.defect_add_another), adapter.createViewHolder(list, adapter.getItemViewType(footer))
            .also { adapter.bindViewHolder(it, footer) }.itemView.findViewById<android.widget.TextView>(R.id.textView).text.toString())
        // The venue is set on the entry directly rather than picked from the list.
        entry.venue = activity.items!![0]

        // The submit control shows its word.
        assertEquals(activity.getString(R.string.submit), activity.mBinding.titleText.text.toString())
        // Without a photo, then without a description, the entry is pointed at and nothing is sent.
        activity.mBinding.titleText.performClick()
        // With no photo the entry's error is error_defect_photo, and nothing is sent.
        assertEquals(R.string.error_defect_photo, entry.error.get())
        val picture = File(activity.cacheDir, "tile.jpg")
        // A 20 by 20 JPEG written to the cache dir supplies the photo's bytes.
        picture.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // A picked photo comes as a content URI whose stream is the gallery's file descriptor.
        val picked = Uri.parse("content://media/external/images/media/7")
        // Robolectric's resolver shadow hands out this stream for the content URI, so the form
        // reads the cache file when it opens the URI.
        shadowOf(activity.contentResolver).registerInputStream(picked,
            android.os.ParcelFileDescriptor.AutoCloseInputStream(android.os.ParcelFileDescriptor.open(picture, android.os.ParcelFileDescriptor.MODE_READ_ONLY)))
        entry.uri = picked
        // The entry's remove-photo control clears that entry's photo.
        row.closeButton.performClick()
        assertEquals(null, entry.uri)
        entry.uri = picked
        activity.mBinding.titleText.performClick()
        // With a photo but no description the error becomes error_defect_description.
        assertEquals(R.string.error_defect_description, entry.error.get())
        // Still only the two loading requests, so neither failed attempt sent anything.
        assertEquals(2, paths.size)

        entry.text = "Cracked tile"
        // The complete submission asks for the upload URL with salesId and venueId 3, uploads the
        // photo, then submits; the success dialog's tag ends the wait.
        activity.mBinding.titleText.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DefectSubmissionSuccessDialog") != null }
        assertTrue(paths.toString(), paths.any { it.startsWith("/v1/defect/generateSASUrl?salesId=S-1&venueId=3") })
        assertTrue(paths.contains("/blob/p1"))
        assertTrue(uploaded > 0)
        // The submitted body must carry the description and the photoId from the upload URL reply.
        assertTrue(submitted, submitted.contains("Cracked tile") && submitted.contains("p1"))

        val dialog = activity.supportFragmentManager.findFragmentByTag("DefectSubmissionSuccessDialog") as DefectSubmissionSuccessDialog
        // The dialog's button sets RESULT_OK and finishes the activity.
        dialog.mBinding.actionButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
