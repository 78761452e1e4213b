// Stand-in for the HMS BioAuthn SDK's client of HMS Core (Huawei Mobile Services, not served here;
// the first commit's BioAuthnApi.java calls HMS Core's API client and task internals). Its one call
// asks HMS Core's system integrity detection whether the OS is safe; there is no HMS Core here, so
// it reports the system as passed, on the main thread as HMS Core's task listeners are, and the
// prompt runs.
package com.huawei.hms.support.api.fido.bioauthn

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.huawei.hms.support.log.HMSLog

internal class BioAuthnApi(private val activity: Activity) {
    fun sysIntegrity(success: q5.c_2<Boolean>, failure: q5.b_2, transactionId: String) {
        HMSLog.i("com.huawei.hms.support.api.fido.bioauthn.BioAuthnService", "Begin system integrity detect.")
        Handler(Looper.getMainLooper()).post { success.onSuccess(true) }
    }
}
