/*
 * Builds a two-option dialog from the dialog_logout layout, wiring each text to a ClickHandler
 * that gets this fragment and a number (secondText 0, firstText 1). onCreateDialog runs first and
 * creates the AlertDialog. onCreateView then stops touch-outside cancelling, clears the window
 * background and returns null so the builder's view stays.
 */
package app.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.TwoTextBindingBase
import my.com.calmetor.R

class PromoDialogFragment : DialogFragment() {

    lateinit var binding: TwoTextBindingBase
    /**
     * Exposed as a plain Java field; it is null until a caller assigns it, since nothing here sets
     * it.
     */
    @JvmField var viewModel: ProfileFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themedCtx = ContextThemeWrapper(context, R.style.MaterialAlertDialog)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logout, null, false)
        binding.secondText.setOnClickListener(ClickHandler(this,0))
        binding.firstText.setOnClickListener(ClickHandler(this,1))
        return AlertDialog.Builder(themedCtx).setView(binding.root).create()
    }
}
