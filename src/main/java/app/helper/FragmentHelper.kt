package app.helper

import androidx.fragment.app.Fragment
import com.xwray.groupie.Section
import my.com.calmetor.ui.security.PinCodeVerificationActivity

/** Steps the property list screens share. */
object FragmentHelper {
    /** Empties a list section. */
    fun clearItems(section: Section) {
        section.clear()
    }

    /** Opens the PIN check; the fragment gets the answer as request 1021. */
    fun startPinCodeVerification(fragment: Fragment) {
        PinCodeVerificationActivity.startForResult(fragment)
    }
}
