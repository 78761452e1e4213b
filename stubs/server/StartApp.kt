package server

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.util.concurrent.TimeUnit
import my.com.calmetor.ui.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start: the stand-in server at BuildConfig.BASE_URL, then the app as its host runs it here: the
 * launcher (SplashScreenActivity, with the manifest's MyApplication) under Robolectric at a phone's size,
 * the main looper run until the app settles, each activity it opens followed. It prints the activities
 * opened and writes a screenshot of the screen shown, and of a dialog over it, to target/start.png. Not
 * part of `mvn -B test`: README's start command selects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer().apply { start() }
        try {
            var shown: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            println("app: opened ${shown.javaClass.name}")
            while (true) {
                settle()
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                val name = next.component?.className ?: continue.also { println("app: asked for ${next.action}") }
                val type = Class.forName(name).asSubclass(Activity::class.java)
                shown = Robolectric.buildActivity(type, next).setup().get()
                println("app: opened ${type.name}")
            }
            println("app: settled on ${shown.javaClass.name}")
            screenshot(shown, File("target/start.png"))
        } finally {
            server.shutdown()
        }
    }

    /** Runs the main looper, and the server calls it waits on, until nothing is left to run for 2 s. */
    private fun settle() {
        var quiet = 0
        while (quiet < 20) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            quiet = if (ShadowLooper.shadowMainLooper().isIdle) quiet + 1 else 0
        }
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).also { view.draw(it) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("app: dialog shown over it")
            canvas.drawColor(0x66000000)
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("app: screenshot of ${activity.javaClass.simpleName} in $file")
    }
}
