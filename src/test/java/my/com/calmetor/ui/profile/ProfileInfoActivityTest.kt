/*
 * Exercises ProfileInfoActivity against the RewardsTestServer rule, seeding the signed-in user by
 * committing its JSON under the "User" key of UserPrefs before the activity starts. Before every
 * test the three lists the screen loads on start get empty answers. After every test the
 * UserHolder user and its LiveData are cleared, so no user carries over to the next test. The
 * tests cover saving with and without a property choice, picking a country code, clearing and
 * uploading the photo, and the read-only fields, each waiting with idleUntil for the call or view
 * state it needs.
 */
package my.com.calmetor.ui.profile

import app.cache.CacheManager
import my.com.calmetor.R
import my.com.calmetor.entity.User
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.UserHolder
import session.UserPrefs

/**
 * Profile info: the drop-down lists load on start, and save PUTs the edited user and closes the screen,
 * at once with no property offered, or after the offered properties to take the new address are chosen;
 * the photo can be cleared and the full name, email and IC number, which no save reads, are shown read-only.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileInfoActivityTest {
    @get:Rule val server = RewardsTestServer()

    @After
    fun forgetTheSessionUser() {
        // Both the field and the LiveData are reset; leaving either set would hand this test's
        // user to the next one.
        UserHolder.user = null
        UserHolder.liveData.value = null
    }

    /** The lists the screen asks for on start are answered, so no error snackbar is left running past a test. */
    @Before
    fun answerTheLists() {
        // aCodePickedUnderAPhoneGoesToThatPhone registers countryCodes again with one entry and
        // relies on that later answer being the one served.
        server.on("v1/accounts/salutations", "[]")
        server.on("v1/devices/countryCodes", "[]")
        server.on("v1/accounts/states", """{"skip":0,"data":[]}""")
    }

    @Test
    fun loadsListsAndSavesTheUser() {
        // An empty propertySelection: save is expected to PUT at once, and updatePopup stays null.
        server.on("v1/properties/getupdatepropertyaddressinfo", """{"propertySelection":[]}""")
        server.on("v1/accounts/me/update", """{"preferredName":"Ana"}""")
        // commit writes synchronously, so the activity finds this user when it is created.
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana", phoneNumber = "123").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        idleUntil { server.request("v1/accounts/salutations") != null && server.request("v1/devices/countryCodes") != null }
        assertEquals(listOf(R.string.hint_preferred_name, R.string.mobile_hint).map(activity::getString),
            listOf(activity.binding.preferredNameInput, activity.binding.phoneNumberInput).map { it.hint?.toString() })

        activity.binding.saveButton.performClick()
        idleUntil { activity.isFinishing }
        val save = server.request("v1/accounts/me/update")!!
        // The profile update is sent as a PUT with the edited user's JSON.
        assertEquals("PUT", save.method)
        assertTrue(save.body.readUtf8().contains("\"preferredName\":\"Ana\""))
        assertEquals(null, activity.updatePopup)
    }

    @Test
    fun updateAddressSendsOnlyTheTickedProperties() {
        server.on("v1/properties/getupdatepropertyaddressinfo", """{"message":"Tick them","propertySelection":[
            {"salesID":11,"propertyId":1,"displayName":"A-1-1"},{"salesID":12,"propertyId":2,"displayName":"B-2-2"}]}""")
        server.on("v1/accounts/me/update", "{}")
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        // A new address is typed before save, as in the close test below.
        activity.binding.addressInput.setText("9 Jalan Baru")
        activity.binding.saveButton.performClick()
        idleUntil { activity.updatePopup?.isResumed == true }
        val dialog = activity.updatePopup!!.binding
        val boxes = (0 until dialog.llCheckboxes.childCount).map { dialog.llCheckboxes.getChildAt(it) as android.widget.CheckBox }
        assertEquals(listOf("A-1-1", "B-2-2"), boxes.map { it.text.toString() })
        // The master box starts ticked and no PUT has gone out yet. Clicking the second row
        // unticks it and the master, and confirming then sends only propertyId 1.
        assertTrue(dialog.checkBox.isChecked)
        assertEquals(null, server.request("v1/accounts/me/update"))

        boxes[1].performClick()
        assertEquals(false, dialog.checkBox.isChecked)
        dialog.secondButton.performClick()
        idleUntil { activity.isFinishing }
        val sent = server.request("v1/accounts/me/update")!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"address\":\"9 Jalan Baru\"") && sent.contains("\"propertyId\":1") && !sent.contains("\"propertyId\":2"))
    }

    @Test
    fun aCodePickedUnderAPhoneGoesToThatPhone() {
        // A single code, so item 0 of the popup is +65.
        server.on("v1/devices/countryCodes", """[{"countryCode":"+65","countryName":"Singapore"}]""")
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana", phoneCountryCode = "+60").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        // Waits until CacheManager holds the fetched codes before the label is clicked.
        idleUntil { CacheManager.instance.getCountryCodeList(activity)?.isNotEmpty() == true }
        activity.binding.officePhoneCountryCodeLabel.performClick()
        activity.countryPopup!!.performItemClick(0)
        // The office phone takes +65 while the mobile code keeps the seeded +60, so a pick changes
        // only the phone it was opened under.
        assertEquals("+65", activity.binding.user!!.officePhoneCountryCode)
        assertEquals("+65", activity.binding.officePhoneCountryCodeLabel.text.toString())
        assertEquals("+60", activity.binding.user!!.phoneCountryCode)
    }

    @Test
    fun updateAddressCloseShutsTheChoiceAndSendsNothing() {
        server.on("v1/properties/getupdatepropertyaddressinfo", """{"propertySelection":[{"salesID":11,"propertyId":1,"displayName":"A-1-1"}]}""")
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        activity.binding.addressInput.setText("9 Jalan Baru")
        activity.binding.saveButton.performClick()
        idleUntil { activity.updatePopup?.isResumed == true }
        // The close icon dismisses the choice without sending anything.
        activity.updatePopup!!.binding.iconView.performClick()
        idleUntil { activity.updatePopup?.isAdded == false }
        assertEquals(false, activity.updatePopup!!.isAdded)
        assertEquals(null, server.request("v1/accounts/me/update"))
    }

    @Test
    fun clearPhotoDeletesThePicture() {
        server.on("v1/accounts/me/profilepicture", """{"result":"ok"}""")
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana", profilePicture = "me.jpg").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        val clear = activity.binding.clearImage
        // The clear button is shown here because the seeded user has a picture.
        idleUntil { clear.isShown && clear.height > 0 }
        clear.performClick()
        idleUntil { clear.visibility == android.view.View.GONE }
        // Clearing sends a DELETE and empties the picture of the stored user.
        assertEquals("DELETE", server.request("v1/accounts/me/profilepicture")!!.method)
        assertTrue(UserPrefs.getUser(activity)!!.profilePicture.isNullOrEmpty())
        // Refreshing every binding of the user afterwards must keep the button hidden, so its
        // visibility follows the emptied picture.
        activity.binding.user!!.notifyChange() // as a pick does
        activity.binding.executePendingBindings()
        assertEquals(android.view.View.GONE, clear.visibility)
    }

    @Test
    fun fieldsNoSaveReadsAreShownReadOnly() {
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(fullName = "Ana Lee", userName = "ana@example.com", nric = "900101-14-5555", userType = 1).toJson()).commit()
        val binding = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get().binding
        // Field names differ from what they show: mobileInput holds the full name, addressTwoInput
        // the user name and phoneInput the IC number.
        for ((field, text) in listOf(binding.mobileInput to "Ana Lee", binding.addressTwoInput to "ana@example.com", binding.phoneInput to "900101-14-5555")) {
            assertTrue(field.isShown && field.text.toString() == text)
            // requestFocus returning false shows the field can't be focused for editing.
            assertFalse(field.requestFocus())
        }
    }

    @Test
    fun pickedPhotoIsUploaded() {
        server.on("v1/accounts/me/updateProfilePicture", """{"result":"ok"}""")
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        // A real 20x20 JPEG in the cache dir gives the upload genuine image bytes to read.
        val picture = java.io.File(activity.cacheDir, "me.jpg")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // The picker hands back a content URI whose stream is the gallery's file descriptor.
        val picked = android.net.Uri.parse("content://media/external/images/media/7")
        org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStream(picked,
            android.os.ParcelFileDescriptor.AutoCloseInputStream(android.os.ParcelFileDescriptor.open(picture, android.os.ParcelFileDescriptor.MODE_READ_ONLY)))
        activity.binding.avatarImage.performClick()
        // The avatar click starts a picker for result; receiveResult answers it with the content
        // URI as if an image had been chosen.
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(picked))
        idleUntil { server.request("v1/accounts/me/updateProfilePicture") != null }
        val upload = server.request("v1/accounts/me/updateProfilePicture")!!.body.readByteArray()
        // ISO-8859-1 maps each byte to one char, so no byte is lost. Everything after the first
        // blank line, where the multipart part's headers end, is taken as the image.
        val jpeg = String(upload, Charsets.ISO_8859_1).substringAfter("\r\n\r\n")
        // FF D8 is the JPEG start marker; more than 100 chars shows real image data followed, not
        // just headers.
        assertTrue(jpeg.length.toString(), jpeg.startsWith("\u00FF\u00D8") && jpeg.length > 100)
    }
}
