package app.property.detail

// The roles R8 merged into ClickHandler besides the screens' clicks (the round corner progress
// bar's icon click, the material date picker's dismiss, the text field end icons: clear text and
// password toggle); they stay out of the build.

import app.defect.CallbackDispatcher

import app.defect2.DefectListFragment
import app.defect2.DefectSubmissionSuccessDialog

import android.text.method.PasswordTransformationMethod
import android.view.View

import inputfield.ClearTextItem
import inputfield.PasswordToggle
import inputfield.TouchTargetHandler
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.google.android.material.datepicker.l_2

/**
 * One listener type serves these library roles. The kind value picks the branch, and target must
 * be the type that branch casts to, or the click throws ClassCastException. A kind not listed here
 * does nothing.
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> (target as IconRoundCornerProgressBar).also { self -> IconRoundCornerProgressBar.f(self, view) }
            // n0() never returns normally
            8 -> (target as l_2).also { self -> self.n0()
                                                throw NullPointerException() }
            12 -> (target as ClearTextItem).also { self -> self.editText?.let { editText ->
                                                editText.text?.clear()
                                                self.updateState()
                                            } }
            13 -> (target as TouchTargetHandler).also { self -> self.handleTouch() }
            14 -> (target as PasswordToggle).also { self -> self.field?.let { field ->
                                                val cursorPosition = field.selectionEnd
                                                field.transformationMethod = if (field.transformationMethod is PasswordTransformationMethod) {
                                                    null
                                                } else {
                                                    PasswordTransformationMethod.getInstance()
                                                }
                                                if (cursorPosition >= 0) {
                                                    field.setSelection(cursorPosition)
                                                }
                                                self.updateState()
                                            } }
        }
    }
}
