// Stand-in for the HMS BioAuthn SDK's report events (Huawei Mobile Services, not served here; the
// name is the one the SDK's shrunk build gives them): what a report is about.
package com.huawei.hms.fido_bioauthn_androidx

enum class b_2 {
    FINGER_PRINT, SYS_INTEGRITY
}
