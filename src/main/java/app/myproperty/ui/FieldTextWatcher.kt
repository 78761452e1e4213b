/*
 * Drives input-dependent UI for several screens from one TextWatcher, where the integer type picks
 * the screen and the class that activity is cast to. After each edit, types 2 to 7 enable a submit
 * button from the current text: a length of 6, the OTP view's item count, or any non-empty text.
 * Types 6 and 7 also require the text to equal a code the screen already holds. During each edit,
 * type 1 notifies a binding listener, and type 0 switches an input between italic and default
 * typeface. The activity argument must be of the class its type expects, or the cast throws.
 */
package app.myproperty.ui

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.databinding2.InputLayoutBinding
import app.databinding.inputNumber
import kotlin.jvm.internal.Ref
import my.com.calmetor.ui.security.CreatePinCodeActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import my.com.calmetor.ui.security.PinPasswordActivity
import my.com.calmetor.ui.security.ResetPinActivity
import my.com.calmetor.ui.security.ResetPinConfirmActivity
import my.com.calmetor.ui.security.VerifySecondPinActivity

@Suppress("UNUSED")
class FieldTextWatcher(private val type: Int, private val activity: Any): TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        when(type){
            1 -> {
            }
            2 -> {
                val createPinCodeActivity = activity as CreatePinCodeActivity
                val binding = createPinCodeActivity.mBinding
                // Null text, or text of any other length, disables the button: "12345" disables it
                // and "123456" enables it.
                binding.submitButton.isEnabled = p0 != null && p0.length == 6
            }
            3 -> {
                val pinCodeVerificationActivity = activity as PinCodeVerificationActivity
                val binding = pinCodeVerificationActivity.mBinding
                // The safe call yields null when p0 is null, and null never equals the Int item
                // count, so the button stays disabled.
                binding.submitButton.isEnabled = p0?.length == binding.otpView.itemCount
            }
            4 -> {
                val binding = (activity as PinPasswordActivity).mBinding
                // Any non-empty text enables this button; there is no length rule here.
                binding.button.isEnabled = p0.toString().isNotEmpty()
            }
            5 -> {
                with(activity as ResetPinActivity){
                    mBinding.submitButton.isEnabled = p0 != null && p0.length == 6
                }

            }
            6 -> {
                with(activity as ResetPinConfirmActivity){
                    // This confirmation step needs the 6 characters to equal the "CODE" extra of
                    // the launching intent; a missing extra gives null and keeps the button
                    // disabled.
                    mBinding.submitButton.isEnabled = p0 != null && p0.length == 6 && intent.getStringExtra("CODE") == p0.toString()
                }
            }
            7 -> {
                with(activity as VerifySecondPinActivity){
                    // Same confirmation rule, but the code to match is the screen's own mCode.
                    mBinding.submitButton.isEnabled = p0 != null && p0.length == 6 && mCode == p0.toString()
                }

            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when(type){
            1 -> {
                // The activity object doubles as a nullable InverseBindingListener, so data
                // binding is told of the change on every keystroke.
                val callBack = activity as androidx.databinding.InverseBindingListener?
                callBack?.onChange()
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            5 -> {

            }
            6 -> {

            }
            7 -> {

            }
            0 -> {
                // Here activity is a Ref.ObjectRef whose element is an InputLayoutBinding. Empty
                // text makes the input italic on its current typeface, and any text resets it to
                // Typeface.DEFAULT.
                val binding = activity as Ref.ObjectRef<*>
                if (p0?.toString()?.isEmpty() == true){
                    val input = (binding.element as InputLayoutBinding).inputNumber
                    input.setTypeface(input.typeface, Typeface.ITALIC)
                } else {
                    (binding.element as InputLayoutBinding).inputNumber.typeface = Typeface.DEFAULT
                }
            }
        }
    }
}
