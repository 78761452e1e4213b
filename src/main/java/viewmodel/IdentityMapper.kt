package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel.IdentityViewModel
import app.viewmodel.SendTokenLambda
import app.viewmodel.VerifyOtpLambda
import app.viewmodel.OtpRequestLambda
import my.com.calmetor.entity.OtpVerification

/**
 * Turns an identity step's input into its request: kind 0 asks a code for a contact, 1 looks up
 * an identity number's contacts, 2 checks an entered code.
 */
class IdentityMapper(private val viewModel: IdentityViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(input: Any?): LiveData<Any?> = liveData {
        when (kind) {
            0 -> with(VerifyOtpLambda(viewModel, input as OtpVerification?)) { this@liveData.invoke() }
            1 -> with(SendTokenLambda(viewModel, input as String?)) { this@liveData.invoke() }
            else -> with(OtpRequestLambda(viewModel, input as OtpVerification?)) { this@liveData.invoke() }
        }
    }
}
