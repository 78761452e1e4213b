/*
 * Shows a dialog that lists every IdentityType as a tappable FilterItem row. onCreateDialog
 * inflates the list layout, attaches a MultiClickListener, and fills a Groupie adapter with one
 * row per enum value, each row given a CallbackDispatcher bound to this fragment. It then wraps
 * the view in a themed AlertDialog. onCreateView supplies no view of its own, and the dialog
 * closes itself whenever the fragment pauses.
 */
package app.myproperty.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.RecyclerBinding2
import app.defect.CallbackDispatcher
import app.peldezo.MultiClickListener
import app.ui.items.FilterItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import my.com.calmetor.R
import my.com.calmetor.entity.constants.IdentityType

class IdentityTypeDialogFragment : DialogFragment() {

    /**
     * Nothing in this class reads this field; it only keeps whatever holder is assigned from
     * outside.
     */
    var binding: RefHolder? = null

    /** The same holder under the name the identity form's listener sets it by. */
    var refHolder: RefHolder?
        get() = binding
        set(value) {
            binding = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves the dialog's content to the view set in onCreateDialog, and the
        // transparent window background keeps the dialog's own theme frame as the visible surface.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on every pause means the list does not reappear when the user comes back to
        // the screen.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent because the AlertDialog takes it as its content
        // view.
        val binding = DataBindingUtil.inflate<RecyclerBinding2>(inflater, R.layout.dialog_identity_list, null, false)
        val listener = MultiClickListener(12, this)
        binding.listener = listener

        // If the layout yields no recycler view, the dialog still opens, but with no rows.
        binding.recyclerView?.let { recyclerView ->
            val adapter = GroupAdapter<GroupieViewHolder>()
            // Rows follow the enum's declaration order, one per constant.
            for (type in IdentityType.values()) {
                adapter.add(FilterItem(getString(type.stringRes), type, CallbackDispatcher(7, this)))
            }
            recyclerView.adapter = adapter
        }

        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_Valdavio_AlertDialog_AppCompat_Light)).setView(binding.root).create()
    }
}
