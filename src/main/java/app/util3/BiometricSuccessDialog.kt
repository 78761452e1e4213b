/*
 * Shows the message in a cancelable DescriptionDialogFragment, first removing any dialog already
 * shown under the same tag, so a repeated call replaces the earlier dialog instead of adding
 * another.
 */
package app.util3

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.home.DescriptionDialogFragment

fun ViewUtils.showBiometricSuccessDialog(fragmentManager: FragmentManager, message: String?) {
    val tag = "BiometricSuccessfulDialog"
    // Remove any currently showing dialog
    val ft = fragmentManager.beginTransaction()
    val prev = fragmentManager.findFragmentByTag(tag)
    if (prev != null) {
        ft.remove(prev)
    }
    ft.commit()
    val dialog = DescriptionDialogFragment()

    val args = Bundle()
    // The dialog reads the message from the "DESC" argument key; the message may be null.
    args.putString("DESC",message)
    dialog.arguments = args
    dialog.isCancelable = true
    dialog.show(fragmentManager, tag)
}
