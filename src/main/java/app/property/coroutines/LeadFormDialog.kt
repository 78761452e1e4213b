/*
 * A form dialog for name, mobile and email. Its formType, kept in the arguments, picks the title
 * here and, in LeadSubmitListener, the view model input that receives the submission. The three
 * buttons map to LeadFormClickListener actions 0 submit, 1 cancel and 2 close, and both listeners
 * read the inputs through mBinding.
 */
package app.property.coroutines

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ScrollFormBindingBase as LeadFormBinding
import my.com.calmetor.R
import my.com.calmetor.ui.property.PropertyDetailActivity

/**
 * The no-argument constructor is the one the system uses when it recreates the fragment.
 */
class LeadFormDialog() : DialogFragment() {
    /** Kept in the arguments, so the dialog the system rebuilds after a rotation has it too. */
    constructor(formType: Int) : this() { arguments = bundleOf("formType" to formType) }
    /**
     * requireArguments throws IllegalStateException if the dialog was built with no arguments. A
     * missing key reads as 0, which gets the info title and makes LeadSubmitListener emit nothing.
     */
    val formType: Int get() = requireArguments().getInt("formType")

    lateinit var mBinding: LeadFormBinding
    /**
     * The screen that shows the dialog, or the host of one the system rebuilds; without it
     * submission never reaches a view model.
     */
    var detailActivity: PropertyDetailActivity? = null
        get() = field ?: activity as? PropertyDetailActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Taps outside do not close the form; other ways of cancelling are untouched.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper: Context = ContextThemeWrapper(context, R.style.Theme_Dialog)
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_lead_sibmission, null, false)
        mBinding.titleText.text = if (formType == 2) mBinding.root.context.getString(R.string.property_item_detail_form_update) else mBinding.root.context.getString(R.string.property_item_detail_form_info)

        mBinding.submitButton.setOnClickListener(LeadFormClickListener(this, 0))
        mBinding.cancelButton.setOnClickListener(LeadFormClickListener(this, 1))
        mBinding.closeButton.setOnClickListener(LeadFormClickListener(this, 2))

        return AlertDialog.Builder(contextThemeWrapper).setView(mBinding.root).create()
    }
}
