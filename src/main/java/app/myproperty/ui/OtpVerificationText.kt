package app.myproperty.ui

import app.cache.maskEmail
import app.cache.maskPhoneNo
import my.com.calmetor.entity.OtpVerification

/** The contact a code went to, masked: an email keeps its first letter and domain, a phone its last four digits. */
val OtpVerification.censorTextInfo: String
    get() = target.orEmpty().let { if (it.contains('@')) it.maskEmail() else it.maskPhoneNo() }

/** A contact row's contact itself (not its masked form), the one the code is requested for. */
val app.otp.OtpTextValue.value: String? get() = contact
