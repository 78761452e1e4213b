// Stand-in for the HMS BioAuthn SDK's success result (Huawei Mobile Services, not served here).
package com.huawei.hms.support.api.fido.bioauthn

class BioAuthnResult(val cryptoObject: CryptoObject?)
