// Stand-in for the HMS BioAuthn SDK's system prompt (Huawei Mobile Services, not served here).
// It answers like a device without Huawei's biometric hardware: an authentication ends in the
// callback's ERROR_HW_NOT_PRESENT, delivered on the given executor.
package com.huawei.hms.support.api.fido.bioauthn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor

class BioAuthnPrompt private constructor(private val executor: Executor, private val callback: BioAuthnCallback) {
    constructor(activity: FragmentActivity, executor: Executor, callback: BioAuthnCallback) : this(executor, callback)

    constructor(fragment: Fragment, executor: Executor, callback: BioAuthnCallback) : this(executor, callback)

    fun auth(info: PromptInfo) {
        executor.execute { callback.onAuthError(ERROR_HW_NOT_PRESENT, "Biometric hardware not present") }
    }

    fun cancelAuth() {}

    class PromptInfo private constructor(val title: CharSequence, val subtitle: CharSequence?, val negativeButtonText: CharSequence) {
        class Builder {
            private var title: CharSequence? = null
            private var subtitle: CharSequence? = null
            private var negativeText: CharSequence? = null

            fun setTitle(title: CharSequence) = apply { this.title = title }

            fun setSubtitle(subtitle: CharSequence) = apply { this.subtitle = subtitle }

            fun setNegativeButtonText(negativeText: CharSequence) = apply { this.negativeText = negativeText }

            fun build(): PromptInfo {
                require(!title.isNullOrEmpty()) { "Title must be set and non-empty" }
                require(!negativeText.isNullOrEmpty()) { "Negative text must be set and non-empty" }
                return PromptInfo(title!!, subtitle, negativeText!!)
            }
        }
    }

    companion object {
        const val ERROR_HW_NOT_PRESENT = 12
    }
}
