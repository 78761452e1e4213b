/*
 * Handles clicks on the collect-my-key screen, choosing the action from the integer fixed at
 * construction. Value 0 opens PeldeZoDialogFragment with the activity's sales id and no
 * appointment. Value 1 shows a confirmation alert whose buttons are wired to CancelClickListener
 * and OkClickListener. Any other value opens the same dialog, this time carrying the activity's
 * collectKeyAppointment.
 */
package app.peldezo

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import my.com.calmetor.ui.collectkey.CollectMyKeyActivity

class CollectKeyClickListener(val activity: CollectMyKeyActivity, private val value : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (value) {
            0 -> {
                val fragmentManager = activity.supportFragmentManager
                // The non-null assertion throws when the activity has no sales id, so this
                // listener must only be clicked after salesId is set.
                val salesId = activity.salesId!!
                val dialog = PeldeZoDialogFragment()
                val bundle = Bundle()
                bundle.putString("sales_id", salesId)
                // The appointment key is still written, with null, so both dialog branches fill
                // the same argument keys.
                bundle.putParcelable("appointment", null)
                dialog.arguments = bundle
                dialog.show(fragmentManager, "example_dialog")
            }
            1 -> {
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle(activity.getString(2131951777))
                    .setMessage(activity.getString(2131951778))
                    .setNegativeButton(activity.resources.getString(android.R.string.cancel), CancelClickListener(0))
                    .setPositiveButton(activity.resources.getString(android.R.string.ok), OkClickListener(activity, 0))
                    .show()
            }
            else -> {
                // collectKeyAppointment may itself be null, and then the dialog receives the same
                // arguments as in branch 0.
                val fragmentManager = activity.supportFragmentManager
                val salesId = activity.salesId!!
                val appointment = activity.collectKeyAppointment
                val dialog = PeldeZoDialogFragment()
                val bundle = Bundle()
                bundle.putString("sales_id", salesId)
                bundle.putParcelable("appointment", appointment)
                dialog.arguments = bundle
                dialog.show(fragmentManager, "example_dialog")
            }
        }
    }
}
