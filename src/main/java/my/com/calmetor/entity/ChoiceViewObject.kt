/*
 * Wraps a Choice for data binding and reads and writes straight through to it, so the wrapper
 * keeps no state of its own.
 */
package my.com.calmetor.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable

class ChoiceViewObject(var choice: Choice) : BaseObservable() {

    val text: String
        get() {
            // isEmpty also covers null, so past this check choiceValue is non-null.
            if (TextUtils.isEmpty(choice.choiceValue)) {
                return ""
            }
            return choice.choiceValue!!
        }

    var isMySelection: Boolean
        get() {
            if (choice.isMySelection != null) {
                return choice.isMySelection!!
            }
            // A null selection reads as not selected.
            return false
        }
        set(selection: Boolean) {
            choice.isMySelection = selection
        }
}
