/*
 * Drives PropertyDetailActivity under Robolectric against a MockWebServer started on the host and
 * port of BuildConfig.BASE_URL, so the screen's own network calls land on a local dispatcher. The
 * dispatcher records every request in a shared list. It answers the details path with the mutable
 * details JSON, the enquireviawhatsapp paths with a chat link and all other paths with a Thank you
 * result. Any path starting with refused gets a 400 error instead. Each test sets details or
 * refused before launching, waits on the main looper through idleUntil, then clicks views and
 * checks recorded requests, started intents, toasts and dialogs.
 */
package my.com.calmetor.ui.property

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.property.coroutines.ContactInfoDialog
import app.property.detail.RelatedPropertiesItem
import androidx.recyclerview.widget.RecyclerView
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.loan.LoanCalculatorActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserPrefs
import org.robolectric.annotation.Config

/** The property detail screen: the details fetch, enquiries by members and guests, the map and sales gallery links, share, video, brochure and loan. */
@RunWith(RobolectricTestRunner::class)
class PropertyDetailActivityTest {
    /**
     * Bound to BASE_URL's own host and port in startServer, so the activity's client reaches it
     * without any redirection; shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * Written on the server's dispatcher thread and read on the test thread, which is why every
     * access sits inside synchronized(requests).
     */
    private val requests = mutableListOf<RecordedRequest>()
    /**
     * Body served for the details path; tests overwrite it before start() to decide which
     * sections, links, share data and loan figures the screen builds from the fetch.
     */
    private var details = """{"propertyListingCode":"P1","name":"Tower","contactMobileNumber":"0123"}"""
    /**
     * Path prefix the dispatcher refuses with a 400 whose message is Already registered; null lets
     * every path through, and tests set it only before launch.
     */
    private var refused: String? = null

    @Before
    fun startServer() {
        // A snackbar an earlier test left showing would hold this test's back (see ui/login/TestServer).
        my.com.calmetor.ui.login.resetSnackbars()
        // Installed before the server starts so no request can arrive without it; the refusal
        // check runs before the normal bodies, so refusing the details path fails the very first
        // fetch.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests.add(request) }
                val path = request.path!!
                if (refused != null && path.startsWith(refused!!))
                    return MockResponse().setResponseCode(400).setBody("""{"code":"E1","message":"Already registered"}""")
                return MockResponse().setBody(
                    when {
                        // Matched by prefix, so the query string such as propertyListingCode=P1
                        // does not affect which body is chosen.
                        path.startsWith("/v1/properties/details") -> details
                        path.startsWith("/v1/properties/enquireviawhatsapp") -> """{"result":"https://wa.example/chat"}"""
                        else -> """{"result":"Thank you"}"""
                    })
            }
        }
        // Parsing the base URL yields the host and port to listen on; if BASE_URL names another
        // port, the server moves with it.
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Polls up to 100 times, draining the main looper and then sleeping 50 ms so callbacks from
     * network threads can post back. It returns quietly after about five seconds, leaving the
     * caller's assertion to report the timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Returns the first recorded request whose path starts with prefix, or null if none came
     * within idleUntil's bound. The trailing question mark in the enquire prefix stops it from
     * matching the longer enquirebyguest and enquireviawhatsapp paths.
     */
    private fun request(prefix: String): RecordedRequest? {
        idleUntil { synchronized(requests) { requests.any { it.path!!.startsWith(prefix) } } }
        return synchronized(requests) { requests.firstOrNull { it.path!!.startsWith(prefix) } }
    }

    private fun start(): PropertyDetailActivity = launch().get()

    /**
     * Starts the screen with a json extra holding code P1, a name and the contact number, drives
     * it to resumed with setup(), and waits until the details request is recorded. Every test
     * therefore begins after the fetch was sent, and the controller is returned so a test can
     * recreate the activity.
     */
    private fun launch(): org.robolectric.android.controller.ActivityController<PropertyDetailActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PropertyDetailActivity::class.java)
            .putExtra("json", """{"propertyListingCode":"P1","name":"Tower","contactMobileNumber":"0123"}""")
        val controller = Robolectric.buildActivity(PropertyDetailActivity::class.java, intent).setup()
        request("/v1/properties/details")
        return controller
    }

    /** Enquire now opens the contact dialog. */
    private fun contactDialog(activity: PropertyDetailActivity): ContactInfoDialog {
        // addressView is the control that opens the contact dialog; one looper pass lets the
        // dialog be created before activity.dialog is read.
        activity.binding!!.addressView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.dialog!!
    }

    /**
     * Drains the main looper once after the click so posted work such as dialog shows and started
     * intents is visible; it does not wait for network replies.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The qualifier fixes a 411 by 891 dp screen, giving the tab layout and list room to lay out
     * with a nonzero height.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun detailsFetchBuildsTheSections() {
        // Three optional text fields are present, which with the details and map gives five tabs.
        details = """{"propertyListingCode":"P1","name":"Tower","uniqueFeature":"Lake","connectivity":"MRT","propertyFacilities":"Pool"}"""
        val activity = start()
        // First waits for the fetched data to rebuild the tabs, then for layout to give both views
        // a height.
        idleUntil { activity.binding!!.tabLayout.tabCount == 5 }
        idleUntil { activity.binding!!.tabLayout.height > 0 && activity.binding!!.recyclerView.height > 0 }
        assertTrue(activity.binding!!.tabLayout.height > 0 && activity.binding!!.recyclerView.height > 0)
        // The fetch carries the start intent's code as its only query parameter.
        assertEquals("/v1/properties/details?propertyListingCode=P1", request("/v1/properties/details")!!.path)
        // details, unique feature, connectivity, facilities, map
        assertEquals(5, activity.binding!!.tabLayout.tabCount)
    }

    @Test
    fun backLeavesTheProperty() {
        val activity = start()
        // iconView is the back control; the check follows the click with no looper pass, so
        // finishing is already set inside the click.
        activity.binding!!.iconView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareOffersThePropertyLink() {
        // The fetched property carries the deep link while the start intent's does not, so the
        // test waits for the fetch before sharing.
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"","propertyShareDeepLink":"https://app.example/?id=P1"}"""
        val activity = start()
        idleUntil { activity.property?.propertyShareDeepLink == "https://app.example/?id=P1" }
        // favoriteIcon is the share control; it must be shown, laid out and have its art before
        // the click counts.
        val share = activity.binding!!.favoriteIcon
        assertTrue(share.isShown && share.height > 0 && share.drawable != null)
        click(share)
        // The share goes through a chooser; the inner intent sits under EXTRA_INTENT and carries
        // the link as EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://app.example/?id=P1", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun playOpensTheVideo() {
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"","videoBank":"https://videos.example/tower","thumbnailImage":"https://example.com/t.png"}"""
        val activity = start()
        // Looks up the play control in the first row on every call, since that row's holder can be
        // rebound after the fetch; null until the row exists.
        val play = { activity.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.status_view) }
        idleUntil { activity.property?.videoBank != null && play()?.isShown == true && play()!!.height > 0 }
        assertTrue(play()!!.isShown && play()!!.height > 0)
        click(play()!!)
        val video = shadowOf(activity).nextStartedActivity
        // The video opens as an ACTION_VIEW intent whose data is the videoBank value.
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://videos.example/tower", video.dataString)
    }

    @Test
    fun memberRegistersInterest() {
        val activity = start()
        // For a member the contact dialog's negativeButton registers interest, and it is labelled
        // with property_item_detail_form_info.
        val register = contactDialog(activity).mBinding.negativeButton
        assertEquals(activity.getString(R.string.property_item_detail_form_info), register.text.toString())
        click(register)
        // The trailing question mark keeps this from matching the guest or chat enquiry paths.
        val sent = request("/v1/properties/enquire?")!!
        assertEquals("/v1/properties/enquire?propertyListingCode=P1", sent.path)
        // A member's enquiry sends only an empty remark; readUtf8 consumes the recorded body, so
        // it is read once.
        assertEquals("""{"remark":""}""", sent.body.readUtf8())
        // The result dialog shows the server's result text, Thank you here, as its title.
        idleUntil { activity.messageDialog?.dialog != null }
        assertEquals("Thank you", activity.messageDialog!!.mBinding.titleView.text.toString())
    }

    @Test
    fun registerInterestRefusalIsShown() {
        // Only the member enquiry is refused; the details fetch still succeeds.
        refused = "/v1/properties/enquire?"
        val activity = start()
        click(contactDialog(activity).mBinding.negativeButton)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The error body's message reaches the user as a toast, and no result dialog is made.
        assertEquals("Already registered", ShadowToast.getTextOfLatestToast())
        assertNull(activity.messageDialog)
    }

    @Test
    fun memberWhatsAppOpensTheChatLink() {
        val activity = start()
        // For a member, the dialog's container sends the chat enquiry, and the link in the reply
        // is then opened as the next activity.
        click(contactDialog(activity).mBinding.container)
        assertEquals("/v1/properties/enquireviawhatsapp?propertyListingCode=P1", request("/v1/properties/enquireviawhatsapp")!!.path)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://wa.example/chat", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun callDialsTheContactNumber() {
        val activity = start()
        // With CALL_PHONE granted, the call control starts ACTION_DIAL with a tel URI built from
        // contactMobileNumber, 0123 here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        click(contactDialog(activity).mBinding.positiveButton)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0123", dial.dataString)
    }

    @Test
    fun guestLeadFormIsValidatedThenSentAfterPdpaAcceptance() {
        // The guest flag is committed before launch so the screen reads it on start; commit writes
        // synchronously.
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("guest", true).commit()
        val activity = start()
        // For a guest the same control opens the lead form as activity.leadDialog instead of
        // sending an enquiry.
        click(contactDialog(activity).mBinding.negativeButton)
        val form = activity.leadDialog!!
        val fields = form.mBinding
        idleUntil { listOf(fields.nameInput, fields.mobileInput, fields.emailInput, fields.submitButton).all { it.height > 0 } }
        assertTrue(listOf(fields.nameInput, fields.mobileInput, fields.emailInput, fields.submitButton).all { it.height > 0 })
        // Each input's hint matches its string resource, in name, mobile, email order.
        assertEquals(listOf(R.string.name_hint, R.string.mobile_hint, R.string.email_hint).map(activity::getString),
            listOf(fields.nameInput, fields.mobileInput, fields.emailInput).map { it.hint?.toString() })
        assertTrue(fields.submitButton.text.isNotBlank() && fields.cancelButton.text.isNotBlank())
        // The first submit has every field empty.
        click(fields.submitButton)
        // an empty name, then a malformed email: no terms dialog
        assertNull(activity.supportFragmentManager.findFragmentByTag("TnCDialog"))
        // This email lacks a dotted domain and is refused; the one set below, with a dotted
        // domain, passes.
        fields.nameInput.setText("Ali")
        fields.mobileInput.setText("0123")
        fields.emailInput.setText("ali@mail")
        click(fields.submitButton)
        assertNull(activity.supportFragmentManager.findFragmentByTag("TnCDialog"))
        fields.emailInput.setText("ali@mail.example")
        click(fields.submitButton)
        // The terms dialog is a DialogFragment tagged TnCDialog; pressing actionButton4 in it is
        // what lets the guest lead be sent.
        click((activity.supportFragmentManager.findFragmentByTag("TnCDialog") as DialogFragment).dialog!!.findViewById(R.id.actionButton4))
        val sent = request("/v1/properties/enquirebyguest")!!
        assertEquals("/v1/properties/enquirebyguest?propertyListingCode=P1", sent.path)
        // Compared as an exact string, so the keys must come as name, phoneNumber, email with the
        // typed values.
        assertEquals("""{"name":"Ali","phoneNumber":"0123","email":"ali@mail.example"}""", sent.body.readUtf8())
        idleUntil { activity.messageDialog?.dialog != null }
        assertEquals("Thank you", activity.messageDialog!!.mBinding.titleView.text.toString())
    }

    @Test
    fun refusedGuestLeadBringsTheFormBack() {
        // Only the guest lead is refused; details and everything else succeed.
        refused = "/v1/properties/enquirebyguest"
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("guest", true).commit()
        val activity = start()
        click(contactDialog(activity).mBinding.negativeButton)
        val fields = activity.leadDialog!!.mBinding
        fields.nameInput.setText("Ali")
        fields.mobileInput.setText("0123")
        fields.emailInput.setText("ali@mail.example")
        click(fields.submitButton)
        click((activity.supportFragmentManager.findFragmentByTag("TnCDialog") as DialogFragment).dialog!!.findViewById(R.id.actionButton4))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Already registered", ShadowToast.getTextOfLatestToast())
        // After the refusal the form is visible again with its loading view gone, so the guest can
        // submit once more.
        assertEquals(View.VISIBLE, fields.formLayout.visibility)
        assertEquals(View.GONE, fields.loadingView.visibility)
    }

    /** A rotation rebuilds the open contact, lead form and result dialogs as they were. */
    @Test
    fun openDialogsComeBackAfterARotation() {
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("guest", true).commit()
        val controller = launch()
        click(contactDialog(controller.get()).mBinding.negativeButton)
        // showEnquiryResult is called directly, with false as its second argument, so a result
        // dialog is open alongside the contact and lead dialogs.
        controller.get().showEnquiryResult("Thank you", false)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() takes the configuration-change path, and the dialogs are looked up afterwards
        // by tag in the new fragment manager.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialogs = controller.get().supportFragmentManager
        // The restored contact dialog's text still ends with the contact number from the intent.
        assertTrue((dialogs.findFragmentByTag("EnquireNowDialog") as ContactInfoDialog).mBinding.textView.text.endsWith("0123"))
        val form = dialogs.findFragmentByTag("LeadSubmissionDialog") as app.property.coroutines.LeadFormDialog
        assertEquals(controller.get().getString(R.string.property_item_detail_form_info), form.mBinding.titleText.text.toString())
        // The restored lead form refers to the new activity instance, not the destroyed one.
        assertEquals(controller.get(), form.detailActivity)
        val result = (dialogs.findFragmentByTag("EnquiryResultDialog") as app.property.coroutines.MessageDialog).mBinding
        assertEquals("Thank you", result.titleView.text.toString())
        assertEquals(View.VISIBLE, result.primaryButton.visibility)
    }

    @Test
    fun detailsFetchErrorIsShown() {
        // Here the details fetch itself is refused, and the message is searched for as a TextView
        // anywhere under the window's decor view.
        refused = "/v1/properties/details"
        val activity = start()
        idleUntil { shows(activity.window.decorView, "Already registered") }
        assertTrue(shows(activity.window.decorView, "Already registered"))
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; a view reading Already
     * registered. with a full stop would not match.
     */
    private fun shows(view: View, text: String): Boolean = when {
        view is android.widget.TextView && view.text.toString() == text -> true
        view is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun guestWhatsAppSendsTheLeadAndOpensTheChat() {
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("guest", true).commit()
        val activity = start()
        // For a guest the chat control also goes through the lead form and terms acceptance before
        // the guest chat path is called and its link opened.
        click(contactDialog(activity).mBinding.container)
        val fields = activity.leadDialog!!.mBinding
        fields.nameInput.setText("Ali")
        fields.mobileInput.setText("0123")
        fields.emailInput.setText("ali@mail.example")
        click(fields.submitButton)
        click((activity.supportFragmentManager.findFragmentByTag("TnCDialog") as DialogFragment).dialog!!.findViewById(R.id.actionButton4))
        val sent = request("/v1/properties/enquireviawhatsappbyguest")!!
        assertEquals("/v1/properties/enquireviawhatsappbyguest?propertyListingCode=P1", sent.path)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://wa.example/chat", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun loanItemOpensTheCalculatorOnTheEstimations() {
        // Only a loan amount is given; the calculator receives the whole property as JSON.
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"","loanEstimations":{"loanAmount":450000}}"""
        val activity = start()
        // amountView in the second row is the loan link.
        click(shownLink(activity, R.id.amountView))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoanCalculatorActivity::class.java.name, next.component?.className)
        // Parsing the json extra back shows the amount 450000 arrived, read as a Double.
        assertEquals(450000.0, PropertyData.fromJson(next.getStringExtra("json")!!).loanEstimations!!.loanAmount)
    }

    @Test
    fun relatedPropertyOpensItsDetails() {
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"","relatedProperties":[{"propertyListingCode":"P2","name":"Villa"}]}"""
        val activity = start()
        val list = activity.binding!!.recyclerView
        // Waits until the second child of sectionAdapter is the related-properties item, then
        // creates and binds a holder by hand rather than relying on the list's own layout.
        idleUntil { activity.sectionAdapter.children.getOrNull(1) is RelatedPropertiesItem }
        val holder = activity.groupAdapter.createViewHolder(list, activity.groupAdapter.getItemViewType(1))
        activity.groupAdapter.bindViewHolder(holder, 1)
        // Measuring 320 px wide with unbounded height and then laying out lets the inner
        // recyclerView2 create its first child, so it can be clicked.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 320, holder.itemView.measuredHeight)
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView2).getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PropertyDetailActivity::class.java.name, next.component?.className)
        // The new detail screen is started with the related property's own JSON, code P2.
        assertEquals("P2", PropertyData.fromJson(next.getStringExtra("json")!!).propertyListingCode)
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun mapLinksOpenTheLocationAndTheSalesGallery() {
        // The property and the sales gallery each have their own coordinates, so the two links
        // must yield different map URIs.
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"3.1","locationLongitude":"101.6","salesGalleryAddress":"Gallery Rd","salesGalleryLocationLatitude":"3.2","salesGalleryLocationLongitude":"101.7"}"""
        val activity = start()
        // The row first binds the start intent's property (no coordinates); wait for the fetched one.
        idleUntil { activity.binding!!.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.widget.TextView>(R.id.titleView)?.text?.toString() == "Gallery Rd" }
        // Each pair is a link id and its expected geo URI, where q carries latitude, longitude and
        // a label in parentheses: 3.1,101.6 labelled Tower for addressView, and 3.2,101.7 labelled
        // Gallery Rd for detailView.
        for ((id, geo) in listOf(R.id.addressView to "geo:0,0?q=3.1,101.6(Tower)", R.id.detailView to "geo:0,0?q=3.2,101.7(Gallery Rd)")) {
            click(shownLink(activity, id))
            assertEquals(geo, shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun brochureRowOpensTheBrochure() {
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"","propertyBrochure":"https://example.com/brochure.pdf"}"""
        val activity = start()
        // textView12 in the second row is the brochure link, opened as ACTION_VIEW on the brochure
        // value.
        click(shownLink(activity, R.id.textView12))
        val brochure = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, brochure.action)
        assertEquals("https://example.com/brochure.pdf", brochure.dataString)
    }

    @Test
    fun plansRowShowsItsImagesOnceWhenBoundAgain() {
        details = """{"propertyListingCode":"P1","name":"Tower","locationLatitude":"","propertyPlanImages":["https://example.com/a.png","https://example.com/b.png"]}"""
        val activity = start()
        val list = activity.binding!!.recyclerView
        idleUntil { activity.sectionAdapter.children.getOrNull(1) is app.property.detail.PlanGroupItem }
        val holder = activity.groupAdapter.createViewHolder(list, activity.groupAdapter.getItemViewType(1))
        // Binding the same holder twice must not add the images again; the inner list still counts
        // exactly the two plan URLs.
        activity.groupAdapter.bindViewHolder(holder, 1)
        activity.groupAdapter.bindViewHolder(holder, 1)
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 320, holder.itemView.measuredHeight)
        assertEquals(2, holder.itemView.findViewById<RecyclerView>(R.id.recyclerView2).adapter!!.itemCount)
    }

    /** The link [id] in the list's second row, once it is laid out on screen, shown with its words. */
    private fun shownLink(activity: PropertyDetailActivity, id: Int): android.widget.TextView {
        // Re-queried on each call, since the second row's holder can change while idling; the
        // assertion fails if the link is not shown or has blank text after the wait.
        val link = { activity.binding!!.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.widget.TextView>(id) }
        idleUntil { link()?.isShown == true }
        assertTrue(link()!!.isShown && link()!!.text.isNotBlank())
        return link()!!
    }
}
