package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import my.com.calmetor.R

/** The view binding of item_logo: its root and the logo image. */
class LogoItemBinding(private val rootView: View, val logo: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LogoItemBinding = LogoItemBinding(view, view.findViewById(R.id.logo))
    }
}
