/*
 * Shows a dialog that lists PropertySelection entries as check boxes under a master "all" box,
 * with three controls and the master box wired to SelectionDialogClickListener kinds 0 to 3.
 * selections and message are read only while the dialog is built, so set them before it is shown.
 * The item boxes and the master box both write isSelected on the entries, and each item click
 * recomputes the master box. A host whose context implements ItemClickListener becomes the
 * listener on attach.
 */
package app.myproperty.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import app.databinding.SelectionDialogBinding
import com.google.android.material.checkbox.MaterialCheckBox
import my.com.calmetor.R
import my.com.calmetor.entity.PropertySelection

class PropertySelectionDialogFragment : DialogFragment() {
    /**
     * The same entry objects are updated in place as boxes are clicked.
     */
    var selections: List<PropertySelection> = emptyList()
    /**
     * Reading binding before onCreateDialog has run throws, because this is lateinit.
     */
    lateinit var mBinding: SelectionDialogBinding
    val binding: SelectionDialogBinding get() = mBinding
    var listener: ItemClickListener? = null
    var message: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment builds the dialog before asking for a view, so dialog is set here;
        // returning null leaves the AlertDialog's own view as the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctxWrapper = ContextThemeWrapper(context, R.style.DialogTheme)
        val inflater = LayoutInflater.from(context)
        mBinding = SelectionDialogBinding.inflate(inflater, null, false)
        mBinding.titleView.text = message
        mBinding.secondButton.setOnClickListener(SelectionDialogClickListener(this, 0))
        mBinding.iconView.setOnClickListener(SelectionDialogClickListener(this, 1))
        mBinding.firstButton.setOnClickListener(SelectionDialogClickListener(this, 2))
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_24)
        selections.forEach { selection ->
            MaterialCheckBox(requireContext(), null).apply {
                setPadding(padding, 0, padding, 0)
                text = selection.displayName
                isChecked = true
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // CompoundButton toggles before the click listener runs, so isChecked is already
                // the new state. For example, unchecking one of three boxes makes all() false and
                // clears the master box.
                setOnClickListener {
                    selection.isSelected = isChecked
                    mBinding.checkBox.isChecked = selections.all { it.isSelected }
                }
            }.run {
                mBinding.llCheckboxes.addView(this)
            }
        }
        mBinding.checkBox.setOnClickListener(SelectionDialogClickListener(this, 3))
        return AlertDialog.Builder(ctxWrapper).setView(mBinding.root).create()
    }
}
