package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding2.ChoiceButtonsBindingBase
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import my.com.calmetor.R

/**
 * The "update address" property choice dialog (dialog_update_address): a title, a "select all"
 * box, the list the property boxes go in, a close icon and two buttons.
 */
class SelectionDialogBinding(val binding: ChoiceButtonsBindingBase) {
    val root: View get() = binding.root
    val titleView: TextView get() = binding.titleView
    val checkBox: MaterialCheckBox get() = binding.checkBox
    val llCheckboxes: LinearLayout get() = binding.container
    val iconView: ImageView get() = binding.iconView
    val firstButton: MaterialButton get() = binding.firstButton
    val secondButton: MaterialButton get() = binding.secondButton

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            SelectionDialogBinding(DataBindingUtil.inflate(inflater, R.layout.dialog_update_address, parent, attachToParent))
    }
}
