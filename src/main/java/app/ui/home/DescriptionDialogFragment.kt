/*
 * Shows a dialog with the dialog_biometric_successfully layout and puts the "DESC" argument into
 * its title view. A MultiClickListener built with 3 and this fragment handles clicks on that view.
 * onCreateView then clears the window background, adds a CancelHandler for this fragment and
 * returns null, so the content comes from the AlertDialog.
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
import app.databinding2.TitleBaseBinding
import ui.simple.DescriptionPresenter
import app.peldezo.MultiClickListener
import my.com.calmetor.R

class DescriptionDialogFragment: DialogFragment() {

    lateinit var mBinding: TitleBaseBinding
    @JvmField var presenter: DescriptionPresenter? = null

    /** Told of a click on the description, which hands no text on. */
    interface Listener : DescriptionPresenter {
        fun onSubmitClick(dataString: String?)
        fun onIconClick()
        /**
         * Any implementer that keeps this default turns a confirm into onSubmitClick with a null
         * string.
         */
        override fun onConfirmClick() = onSubmitClick(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The handler is added here because onCreateDialog has already built the dialog by this
        // point.
        dialog?.setOnCancelListener( CancelHandler(this) )
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val wrapper = ContextThemeWrapper(context, R.style.AlertDialogCustom)
        val inflater = LayoutInflater.from( context )
        mBinding = DataBindingUtil.inflate( inflater, R.layout.dialog_biometric_successfully, null, false )

        // ------------------------------------------------
        // setup
        // get and setup the description string
        val args = arguments
        // With no arguments the layout's text stays. If "DESC" is missing, getString gives null
        // and the view shows empty text.
        if ( args != null ) { mBinding.titleView.text = args.getString("DESC") }

        // --------------------------------------------
        // handle the click
        mBinding.titleView.setOnClickListener( MultiClickListener( 3, this ) )

        // --------------------------------------------
        // set the content and create
        return AlertDialog.Builder(wrapper).setView( mBinding.root ).create()
    }
}
