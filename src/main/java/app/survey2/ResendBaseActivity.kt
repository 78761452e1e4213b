/*
 * Serves as a base screen that keeps one non-cancelable resend-verification dialog across
 * recreation and pins the font scale to 1. showResendDialog stores the dialog in resendDialog.
 * onSaveInstanceState puts it into the bundle while it is added, and onRestoreInstanceState reads
 * it back under the same tag, so the field points at the recreated fragment. setContentView also
 * applies insets, light status bars and the layout's toolbar as the action bar. Fragment
 * attachment is forwarded to the open onFragmentAttached hook, and toUserMessage turns an
 * exception into a user-facing string.
 */
package app.survey2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import app.insets.ApplyInsetsListener
import app.login.LoginDialogFragment
import app.login.ResendListener
import my.com.calmetor.MyApplication
import my.com.calmetor.R
import my.com.calmetor.entity.MyException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

abstract class ResendBaseActivity : AppCompatActivity() {

    /**
     * Null until showResendDialog runs; re-bound to the recreated fragment after a restore.
     */
    var resendDialog: LoginDialogFragment? = null
    var toolbar: Toolbar? = null

    /** The resend-verification dialog, whose progress the resend call's observers drive. */
    val loginDialog: LoginDialogFragment? get() = resendDialog

    fun showResendDialog(listener: ResendListener) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Removes any dialog still registered under the tag, such as one from an earlier call, so
        // a second copy is not stacked on it.
        fm.findFragmentByTag(TAG_RESEND_DIALOG)?.let {
            ft.remove(it)
        }
        ft.commit()
        resendDialog = LoginDialogFragment().apply {
            // Keeps the dialog open on back press or an outside touch.
            isCancelable = false
            dialogHelper = listener
        }
        resendDialog?.show(supportFragmentManager, TAG_RESEND_DIALOG)
    }

    // Ignores the system font scale
    final override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration so only fontScale is overridden and other settings
        // such as the locale carry over.
        val config = newBase?.run { resources?.configuration }
        applyOverrideConfiguration(Configuration(config).apply {
            fontScale = 1f
        })
        super.attachBaseContext(newBase)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Without this, resendDialog would stay null after recreation even though the manager
        // shows the dialog again.
        supportFragmentManager.getFragment(savedInstanceState, TAG_RESEND_DIALOG)?.let {
            resendDialog = it as LoginDialogFragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putFragment needs a fragment added to this manager, so a dialog that was never shown or
        // was dismissed is skipped.
        if (resendDialog?.isAdded == true) {
            supportFragmentManager.putFragment(outState, TAG_RESEND_DIALOG, resendDialog!!)
        }
    }

    /**
     * Read only in setContentView, so a subclass must change it before calling setContentView.
     */
    var applyInsets: Boolean = true

    /** Cleared by a screen whose own work is over (the splash once its update check has ended). */
    var isActive: Boolean = true

    /** The action bar installed from the layout's toolbar, if any. */
    fun appBar(): ActionBar? = supportActionBar

    fun ActionBar.setHomeAsUpEnabled(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

    fun ActionBar.applyHomeDisplay() = setDisplayShowHomeEnabled(true)

    fun ActionBar.setHomeIndicator(resId: Int) = setHomeAsUpIndicator(resId)

    /** Each fragment attached to this screen, dialogs recreated after a restart included. */
    open fun onFragmentAttached(fragment: Fragment) {}

    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        onFragmentAttached(fragment)
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (applyInsets) {
            window.decorView.rootView?.apply {
                ViewCompat.setOnApplyWindowInsetsListener(this, ApplyInsetsListener(3))
            }
        }
        val window = window
        val decorView = window.decorView
        val aInsetsController = WindowInsetsControllerCompat(window, decorView)
        // Requests dark status-bar icons, meant for a light status bar background.
        aInsetsController.isAppearanceLightStatusBars = true
        // Looked up only when no toolbar was assigned earlier; a toolbar set before this call is
        // kept and not installed as the action bar here.
        if (toolbar == null) {
            toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
            // Uses the layout's toolbar as the action bar
            if (toolbar != null) {
                setSupportActionBar(toolbar)
            }
        }
    }

    companion object {

        private const val TAG_RESEND_DIALOG = "ResendVerificationEmailDialog"

        /**
         * A MyException uses its own message; without one, error code "500" gives server_error and
         * any other code gives network_unavailable, while a MyException with no error yields an
         * empty string. Timeouts and unknown hosts give server_error, and other exceptions use
         * their message. A null or empty result falls back to network_unavailable. For example, a
         * null ex or a MyException without an error both end as network_unavailable.
         */
        @JvmStatic
        fun toUserMessage(ex: Exception?): String {
            // Throws if MyApplication.instance is null.
            val application = MyApplication.instance!!.applicationContext
            val message = if (ex is MyException) {
                ex.error?.let {
                    ex.message ?: when (it.code) {
                        "" -> (MyApplication.instance?.applicationContext?.getString(R.string.network_unavailable))
                        "500" -> (MyApplication.instance?.applicationContext?.getString(R.string.server_error))
                        else -> (MyApplication.instance?.applicationContext?.getString(R.string.network_unavailable))
                    }
                } ?: ""
            } else if (ex is TimeoutException || ex is SocketTimeoutException || ex is UnknownHostException) {
                application.getString(R.string.server_error)
            } else ex?.message
            return if (message.isNullOrEmpty()) {
                application.getString(R.string.network_unavailable)
            } else message
        }
    }
}
