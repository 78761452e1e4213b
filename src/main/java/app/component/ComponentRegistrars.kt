package app.component

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper

/**
 * A dialog window's insets listener (PeldeZoDialogFragment builds it with kind 3).
 */
class ComponentRegistrars(val kind: Int) : InsetsListener {
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
    // Pads the view by the bar insets and keeps the bottom above the keyboard.
    val systemBarsInsets = insets.getInsets(647)
    val imeInsets = insets.getInsets(8)
    // The bottom padding is the larger of the bar inset and the keyboard inset. For example, a bar
    // bottom of 48 and a keyboard bottom of 800 give 800.
    v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom.coerceAtLeast(imeInsets.bottom))
    return WindowInsetsWrapper.CONSUMED
  }
}
