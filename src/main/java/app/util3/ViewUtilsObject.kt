/*
 * Small view and context helpers for unit conversion, visibility, connectivity, the keyboard,
 * browser tabs, number formatting, crossfades and short messages, written as top-level and
 * extension functions. The ViewUtils object at the end forwards to each of them under one name. On
 * the way it lets show and hide take a null view and turns a Double into a Float for number
 * formatting. The helpers share no state, and each call works only on the views or context passed
 * in.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import my.com.calmetor.R
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 +
 * 0.5 = 26.75, which becomes 26.
 */
fun Context.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Returns false when there is no active network, and also when a network is present but not
 * connected.
 */
fun Context.isNetworkConnected(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

fun hideKeyboard(view: View?) {
    if (view != null) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun openCustomTab(activity: FragmentActivity, url: String) {
    var openUrl = url
    if (!openUrl.startsWith("http://") && !openUrl.startsWith("https://"))
        openUrl = "http://$openUrl"

    val colorInt = ContextCompat.getColor(activity, R.color.mainColor)
    val intentBuilder = CustomTabsIntent.Builder()
    val defaultColors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(colorInt) // Set the toolbar color
        .build()
    intentBuilder.setDefaultColorSchemeParams(defaultColors)
    intentBuilder.setShowTitle(true)
    intentBuilder.setExitAnimations(
        activity, android.R.anim.slide_in_left,
        android.R.anim.slide_out_right
    )
    val customTabsIntent = intentBuilder.build()
    customTabsIntent.launchUrl(activity, Uri.parse(openUrl))
}

fun formatCompactNumber(num: Float): String {
    val symbol = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val value = num.toLong()
    val dValue = value.toDouble()
    // Scales by powers of a thousand with one decimal. 1500 has magnitude 3 and divisor 1, giving
    // "1.5k", and 1234567 gives "1.2M". Below 1000 the whole value is printed with grouping, as
    // "999". Zero and negative numbers have no finite log10 of 3 or more, so they also take the
    // plain branch.
    val magnitude = Math.floor(Math.log10(dValue)).toInt()
    val divisor = magnitude / 3
    return if (magnitude >= 3 && divisor < symbol.size) {
        DecimalFormat("#0.0")
            .format(value.toDouble() / 10.0.pow((divisor * 3).toDouble())).toString() + symbol[divisor]
    } else DecimalFormat("#,##0").format(value)
}

/**
 * When inFront is true, fadeIn should end up visible and fadeOut gone; when it is false, the
 * reverse. If fadeIn's visibility already matches, nothing changes and no animation runs, and a
 * null view on either side does nothing.
 */
fun crossfadeViews(fadeIn: View?, fadeOut: View?, inFront: Boolean, animate: Boolean) {
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    if(fadeIn == null || fadeOut == null) {
        return
    }

    val frontAlreadyFacingUser = (fadeIn.visibility == View.VISIBLE)

    if (frontAlreadyFacingUser != inFront) {

        val context = fadeIn.context
        if (inFront) {
            if (animate) {
                fadeOut.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
                fadeIn.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
            } else {
                // Without animation, any running animation is cleared before the visibility
                // switch.
                fadeOut.clearAnimation()
                fadeIn.clearAnimation()
            }
            fadeOut.hide()
            fadeIn.show()
        } else {
            // Here fadeOut is the view being brought back, so it gets the fade-in animation and
            // fadeIn gets the fade-out one.
            if (animate) {
                fadeOut.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        android.R.anim.fade_in
                    )
                )
                fadeIn.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
            } else {
                fadeOut.clearAnimation()
                fadeIn.clearAnimation()
            }
            fadeOut.show()
            fadeIn.hide()
        }
    }
}

fun View?.showSnackbar(message: String? = null) {
    if (this == null) return

    // If no message is given, the string resource str38 is shown.
    val message = message ?: this.context.getString(R.string.str38)

    var parent: ViewGroup? = null
    var view: View? = this

    // Walks up from this view and takes the first CoordinatorLayout or the content frame. Any
    // other FrameLayout passed on the way is kept as a fallback, and the highest one wins. If none
    // is found, requireNotNull throws IllegalArgumentException.
    while (view is View) {

        if (view is CoordinatorLayout) {
            parent = view
            break
        }
        if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                parent = view
                break
            } else {
                parent = view
            }
        }
        view = view.parent as? View
    }

    requireNotNull(parent) {
        "No suitable parent found from the given view. " +
                "Please provide a valid view."
    }
    Snackbar.make(parent, message, Snackbar.LENGTH_SHORT).show()
}

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

/**
 * The helpers above as the callers name them, ViewUtils.x(...).
 */
object ViewUtils {
    fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

    fun show(view: View?) {
        view?.show()
    }

    fun hide(view: View?) {
        view?.hide()
    }

    fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

    fun hideKeyboard(view: View?) = app.util3.hideKeyboard(view)

    fun openCustomTab(activity: FragmentActivity, url: String) = app.util3.openCustomTab(activity, url)

    /**
     * The value is narrowed to a Float, and the formatter then drops the fraction.
     */
    fun formatCompactNumber(num: Double): String = app.util3.formatCompactNumber(num.toFloat())

    fun crossfadeViews(fadeIn: View?, fadeOut: View?, inFront: Boolean, animate: Boolean) =
        app.util3.crossfadeViews(fadeIn, fadeOut, inFront, animate)

    /**
     * A null view shows nothing.
     */
    fun showSnackbar(view: View?, message: String?) = view.showSnackbar(message)

    fun showToast(context: Context, text: String) = app.util3.showToast(context, text)

    /**
     * Shows the message as the field's error.
     */
    fun showError(view: TextView, message: String?) {
        view.error = message
    }

    /**
     * Brings the list back to its first row before it is filled again from the start.
     */
    fun resetList(recyclerView: RecyclerView?) {
        // A null list is ignored.
        recyclerView?.scrollToPosition(0)
    }
}
