// Stand-in for the HMS BioAuthn SDK's reports to HMS Core's analytics (Huawei Mobile Services, not
// served here; the name is the one the SDK's shrunk build gives it). There is no HMS Core to report
// to: each authentication gets a transaction id, and each report of it goes to the platform's log.
package com.huawei.hms.fido_bioauthn_androidx

import android.content.Context
import android.util.Log
import java.util.UUID

object a_2 {
    private const val TAG = "BioAuthnReport"

    /** Starts a transaction about [event] and gives its id. */
    @JvmStatic
    fun a(context: Context, event: b_2): String = UUID.randomUUID().toString().also { Log.i(TAG, "$event $it started") }

    /** The transaction succeeded at [event]. */
    @JvmStatic
    fun a(context: Context, event: b_2, transactionId: String?) {
        Log.i(TAG, "$event $transactionId succeeded")
    }

    /** The transaction failed at [event] with [code]. */
    @JvmStatic
    fun a(context: Context, event: b_2, transactionId: String?, code: Int) {
        Log.i(TAG, "$event $transactionId failed: $code")
    }
}
