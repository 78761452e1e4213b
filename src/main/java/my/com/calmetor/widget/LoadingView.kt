/*
 * A full-size overlay that inflates the loading layout, starts hidden with a background colour,
 * and is hidden again by hide(). No code here shows it again.
 */
package my.com.calmetor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.otp.listeners.ClickAction
import my.com.calmetor.R

class LoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun hide() {
        visibility = GONE
    }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.loading_view, this, true)
        visibility = GONE
        setBackgroundResource(R.color.loading_background)
        // Registering a click listener makes the view clickable, so it takes taps meant for views
        // behind it.
        setOnClickListener(ClickAction(1))
    }
}
