package my.com.calmetor.ui.profile

import my.com.calmetor.entity.User
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.UserHolder
import session.UserPrefs

/** Profile info: the drop-down lists load on start, and save PUTs the edited user and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileInfoActivityTest {
    @get:Rule val server = RewardsTestServer()

    @After
    fun forgetTheSessionUser() {
        UserHolder.user = null
        UserHolder.liveData.value = null
    }

    @Test
    fun loadsListsAndSavesTheUser() {
        server.on("v1/accounts/salutations", "[]")
        server.on("v1/devices/countryCodes", "[]")
        server.on("v1/accounts/me/update", """{"preferredName":"Ana"}""")
        UserPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("User", User(preferredName = "Ana", phoneNumber = "123").toJson()).commit()
        val activity = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().get()
        idleUntil { server.request("v1/accounts/salutations") != null && server.request("v1/devices/countryCodes") != null }

        activity.binding.saveButton.performClick()
        idleUntil { activity.isFinishing }
        val save = server.request("v1/accounts/me/update")!!
        assertEquals("PUT", save.method)
        assertTrue(save.body.readUtf8().contains("\"preferredName\":\"Ana\""))
    }
}
