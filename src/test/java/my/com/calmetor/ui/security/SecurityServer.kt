package my.com.calmetor.ui.security

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import push.PushServiceType
import session.UserHolder

/**
 * The security tests' setting: a server at BuildConfig.BASE_URL, a device without biometric hardware,
 * and view models built for this test's application (the shared AndroidViewModelFactory otherwise
 * keeps the first test's); the stored user is forgotten afterwards.
 */
class SecurityServer : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        my.com.calmetor.ui.login.resetSnackbars()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication()
            .getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    override fun after() {
        server.shutdown()
        // the stored user's pending post is delivered before it is forgotten
        shadowOf(Looper.getMainLooper()).idle()
        UserHolder.user = null
        UserHolder.liveData.value = null
    }

    fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    /** Runs [block] on a phone with a fingerprint where [services] are found; none are found afterwards. */
    fun withFingerprint(services: PushServiceType, block: () -> Unit) {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication()
            .getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        PushServiceType.detected = services
        try {
            block()
        } finally {
            PushServiceType.detected = null
        }
    }

    /** Runs the main looper until [count] calls reached the server and their results are delivered. */
    fun answered(count: Int = 1): List<RecordedRequest> {
        val requests = mutableListOf<RecordedRequest>()
        val end = System.currentTimeMillis() + 5000
        while (requests.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(50, TimeUnit.MILLISECONDS)?.let { requests += it }
        }
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return requests
    }
}
