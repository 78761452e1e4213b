// Stand-in for HMS Core's logger (com.huawei.hms.support.log.HMSLog, Huawei Mobile Services' base,
// not served here): it writes to the platform's log.
package com.huawei.hms.support.log

import android.util.Log

object HMSLog {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
