package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.ApiClientProvider
import my.com.calmetor.entity.OtpVerification
import viewmodel.IdentityMapper

/**
 * Linking an account to its properties: the identity number asks for the contacts registered to it,
 * a chosen contact asks for a code, the entered code is checked.
 */
class IdentityViewModel : ViewModel() {
    val clientProvider: Lazy<ApiClientProvider> = lazy { ApiClientProvider() }

    /** The identity number (IC, passport or company number) to look up. */
    val idLiveData: MutableLiveData<String?> = MutableLiveData()

    /** The contact a code is requested for (POST v1/accounts/requestotpforverification). */
    val liveDataOtpRequestResult: MutableLiveData<OtpVerification?> = MutableLiveData()

    /** The code entered, to be checked (POST v1/accounts/validateotp). */
    val liveDataOtpResendResult: MutableLiveData<OtpVerification?> = MutableLiveData()

    /** The entered code as the code screen's completion listener posts it. */
    val otpRequest: MutableLiveData<OtpVerification?> get() = liveDataOtpResendResult

    /** The contacts registered to [idLiveData]'s number. */
    val verificationResult: LiveData<Any?> = idLiveData.switchMap(IdentityMapper(this, 1))

    /** The contact the code was requested for, which the code screen is started with. */
    val otpVerification: MutableLiveData<OtpVerification?> get() = liveDataOtpRequestResult

    fun getVerificationLiveData(): MutableLiveData<OtpVerification?> = liveDataOtpRequestResult

    /** Looks up the contacts registered to an identity number. */
    fun verify(id: String) {
        idLiveData.value = id
    }
}
