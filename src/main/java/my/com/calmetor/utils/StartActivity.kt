package my.com.calmetor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Implemented by the companion object of an activity to start that activity (the companion's
 * enclosing class).
 */
interface StartActivity {
    fun startIntent(context: Context): Intent = Intent(context, javaClass.enclosingClass)

    fun start(context: Context) = context.startActivity(startIntent(context))

    /**
     * The bundle's entries become the intent's extras.
     */
    fun start(context: Context, bundle: Bundle) = context.startActivity(startIntent(context).putExtras(bundle))

    /**
     * Starts the activity in a new task in place of every screen open, as after the session ends.
     */
    fun restart(context: Context) = context.startActivity(
        startIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )

    fun startForResult(activity: Activity, bundle: Bundle, requestCode: Int) =
        activity.startActivityForResult(startIntent(activity).putExtras(bundle), requestCode)
}
