package databinding

import android.widget.ImageView
import android.widget.TextView
import app.databinding2.RecyclerBindingBase2
import com.google.android.material.button.MaterialButton

/** The contact choice screen's binding (activity_verification_my_property) under the names its screen uses. */
typealias PropertyUserBinding = RecyclerBindingBase2

/** The button that asks for the code. */
val RecyclerBindingBase2.actionView: MaterialButton get() = actionButton

/** The message shown when no contact is registered. */
val RecyclerBindingBase2.messageView: TextView get() = titleView

/** The back icon. */
val RecyclerBindingBase2.iconView: ImageView get() = imageView
