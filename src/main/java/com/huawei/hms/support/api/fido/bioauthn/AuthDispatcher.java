/*
 * Runs a biometric prompt, but only after a remote system-integrity check succeeds. Each
 * authenticate call creates a transaction id and asks BioAuthnApi.sysIntegrity for a verdict. The
 * success listener then either starts the androidx BiometricPrompt or reports an error, and a
 * check that fails outright comes back through the failure listener. The shared CallbackHolder
 * keeps the context, the caller's callback and a cryptoRequired flag. That flag is set just before
 * each prompt starts and read again when the prompt succeeds, while the transactionId field is
 * replaced on each call and read by every later callback.
 */
package com.huawei.hms.support.api.fido.bioauthn;

import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.fido_bioauthn_androidx.a_2;
import com.huawei.hms.fido_bioauthn_androidx.b_2;
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnPrompt.PromptInfo;
import com.huawei.hms.support.log.HMSLog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

final class AuthDispatcher {
    /**
     * The log tag is the public prompt class's name, so this class's log lines appear under that
     * tag.
     */
    private static final String TAG = BioAuthnPrompt.class.getName();

    private final BioAuthnApi apiClient;

    private final CallbackHolder callbackHolder;

    /**
     * The same executor is given to the BiometricPrompt and reused by sendError, so integrity
     * errors reach the callback on the same executor as the prompt's own events.
     */
    private Executor executor;

    /**
     * Set at the start of each authenticate call and read by every later listener and prompt
     * callback. A second call made before the first finishes replaces the id that the first flow's
     * callbacks will see.
     */
    private String transactionId;

    /**
     * Created once in the constructor and bound for this object's lifetime to the callback built
     * by createAuthCallback.
     */
    private BiometricPrompt authenticator;

    public AuthDispatcher(FragmentActivity activity, Executor executor, BioAuthnCallback callback) {
        // The activity is the context for resource strings and the a_2.a calls, and it also hosts
        // the API client.
        callbackHolder = new CallbackHolder(activity, callback);
        apiClient = new BioAuthnApi(activity);
        this.executor = executor;
        this.authenticator = new BiometricPrompt(activity, executor, createAuthCallback(callback));
    }

    public AuthDispatcher(Fragment fragment, Executor executor,
                          BioAuthnCallback callback) {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so this constructor must run while it is attached.
        callbackHolder = new CallbackHolder(fragment.requireContext(), callback);
        apiClient = new BioAuthnApi(fragment.requireActivity());
        this.executor = executor;
        this.authenticator = new BiometricPrompt(fragment, executor, createAuthCallback(callback));
    }

    public void cancelAuth() {
        HMSLog.i(TAG, "call cancelAuth.");

        // Cancels the prompt only. An integrity check still in flight is not stopped, and its
        // success listener can still start a prompt when it returns.
        authenticator.cancelAuthentication();
    }

    /**
     * Without a caller crypto object, the flow branches after the integrity check. If device
     * credential is allowed, a plain prompt runs. Otherwise a cipher from g_2 guards the prompt
     * when one is returned, and a plain prompt runs when it is not.
     */
    public void authenticate(final PromptInfo prompt) {
        if (shouldSkip()) {
            return;
        }
        // Captured before the remote call so that both listeners can log how long the check took.
        final long transStart = System.currentTimeMillis();
        // A new id for each call; it is passed to sysIntegrity and to every a_2.a call of this
        // flow.
        transactionId = a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT);
        apiClient.sysIntegrity(new q5.c_2<Boolean>() {
            @Override
            public void onSuccess(Boolean isPassed) {
                a_2.a(callbackHolder.getContext(),
                        b_2.SYS_INTEGRITY, transactionId);
                HMSLog.i(TAG, "System integrity detect cost:" + (System.currentTimeMillis() - transStart));
                // isPassed is a boxed Boolean, so a null verdict would throw NullPointerException
                // when it is unboxed here.
                if (isPassed) {
                    if(prompt.isDeviceCredentialAllowed()) {
                        // Set before authenticate, so onAuthenticationSucceeded, which reads the
                        // flag, takes the branch with no verification.
                        callbackHolder.setCryptoRequired(false);
                        BiometricPrompt.PromptInfo authInfo = buildAuthInfo(prompt);
                        // buildAuthInfo returns null only for a null prompt, and the exception is
                        // thrown on the listener's thread rather than the caller's.
                        if (authInfo == null) {
                            throw new IllegalArgumentException("PromptInfo cannot be null.");
                        }
                        authenticator.authenticate(authInfo);
                    } else {
                        // Without device credential the result is verified with the internal fingerprint key.
                        Cipher cipher = g_2.a().a("hw_fingerprint_key");

                        // A null cipher falls back to the plain prompt below instead of ending the
                        // flow.
                        if (cipher != null) {
                            CryptoObject cryptoObject = new CryptoObject(cipher);
                            // true makes onAuthenticationSucceeded run verifyCrypto on the
                            // returned cipher before it reports success.
                            callbackHolder.setCryptoRequired(true);
                            authenticator.authenticate(buildAuthInfo(prompt), buildCryptoResult(cryptoObject));
                        } else {
                            callbackHolder.setCryptoRequired(false);
                            BiometricPrompt.PromptInfo authInfo = buildAuthInfo(prompt);
                            if (authInfo == null) {
                                throw new IllegalArgumentException("PromptInfo cannot be null.");
                            }
                            authenticator.authenticate(authInfo);
                        }
                    }
                } else {
                    HMSLog.e(TAG, "System integrity detect failed. OS is not safe.");
                    // Posted through sendError because this listener runs on the task executor,
                    // not on the caller's executor. The a_2.a call after it passes 502001, which
                    // differs from the 502002 passed when the check itself throws.
                    sendError(BioAuthnPrompt.ERROR_SYS_INTEGRITY_FAILED, callbackHolder.getString(2131952031));
                    a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT, transactionId, 502001);
                }
            }
        }, new q5.b_2() {
            @Override
            public void onFailure(Exception e) {
                // Failure path: the call itself failed, as opposed to completing with a false
                // verdict.
                HMSLog.i(TAG, "System integrity detect cost:" + (System.currentTimeMillis() - transStart));
                HMSLog.e(TAG, "System integrity detect error. " + e);
                // For other exception types, the framework error is sent to the callback without a
                // status code.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    // For an ApiException the status code is appended to the resource string; a
                    // status of 8 gives the message text followed by "8".
                    sendError(BioAuthnPrompt.ERROR_HMS_FRAMEWORK_ERROR,
                            callbackHolder.getContext().getString(2131952048) + apiException.getStatusCode());
                } else {
                    sendError(BioAuthnPrompt.ERROR_HMS_FRAMEWORK_ERROR,
                            callbackHolder.getContext().getString(2131952048));
                }
                a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT, transactionId, 502002);
            }
        }, transactionId);
    }

    /**
     * Applies the same integrity gate as authenticate, but has no device-credential branch and no
     * internal key. The caller's crypto object is converted by buildCryptoResult and returned to
     * the caller on success.
     */
    public void authenticateWithCrypto(final PromptInfo prompt, final CryptoObject crypto) {
        if(shouldSkip()) {
            return;
        }
        final long transStart = System.currentTimeMillis();
        transactionId = a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT);
        apiClient.sysIntegrity(new q5.c_2<Boolean>() {
            @Override
            public void onSuccess(Boolean isPassed) {
                a_2.a(callbackHolder.getContext(),
                        b_2.SYS_INTEGRITY, transactionId);
                HMSLog.i(TAG, "System integrity detect cost:" + (System.currentTimeMillis() - transStart));
                if (isPassed) {
                    // false, so on success the prompt result's crypto object is passed back
                    // through extractCryptoObject without verifyCrypto running.
                    callbackHolder.setCryptoRequired(false);
                    authenticator.authenticate(buildAuthInfo(prompt), buildCryptoResult(crypto));
                } else {
                    HMSLog.e(TAG, "System integrity check failed. OS is not safe.");
                    // A failed verdict is handled as in authenticate and passes 502001.
                    sendError(BioAuthnPrompt.ERROR_SYS_INTEGRITY_FAILED, callbackHolder.getContext().getString(2131952031));
                    a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT, transactionId, 502001);
                }
            }
        }, new q5.b_2() {
            @Override
            public void onFailure(Exception e) {
                HMSLog.i(TAG, "System integrity detect cost:" + (System.currentTimeMillis() - transStart));
                HMSLog.e(TAG, "System integrity invocation error. " + e);
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    sendError(BioAuthnPrompt.ERROR_HMS_FRAMEWORK_ERROR,
                            callbackHolder.getContext().getString(2131952048) + apiException.getStatusCode());
                } else {
                    sendError(BioAuthnPrompt.ERROR_HMS_FRAMEWORK_ERROR,
                            callbackHolder.getContext().getString(2131952048));
                }
                a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT, transactionId, 502002);
            }
        }, transactionId);
    }

    private boolean shouldSkip() {
        return false;
    }

    /**
     * Posts the error to the caller's callback on the executor, so it arrives there whichever
     * thread calls this method.
     */
    private void sendError(final int error, CharSequence errString) {
        final CharSequence errMsg = errString;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbackHolder.getCallback().onAuthError(error, errMsg);
            }
        });
    }

    /**
     * A single callback object serves every authenticate call. It reads transactionId and the
     * cryptoRequired flag when each event arrives, so both must already describe the latest call.
     */
    private BiometricPrompt.AuthenticationCallback createAuthCallback(final BioAuthnCallback callback) {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                HMSLog.e(TAG, "fingerprint authentication error.");
                callback.onAuthError(errorCode, errString);
                // Each prompt outcome passes the current transactionId to a_2.a, with 512003 for
                // an error, 512002 for a failed attempt and no code on success.
                a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT,
                        transactionId, 512003);
            }

            @Override
            public void onAuthenticationFailed() {
                HMSLog.e(TAG, "fingerprint authentication failed.");
                callback.onAuthFailed();
                a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT,
                        transactionId, 512002);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // Not required: the caller gets back the crypto object the prompt returned,
                // wrapped in this package's CryptoObject, or null when there is none.
                if (!callbackHolder.isCryptoRequired()) {
                    HMSLog.i(TAG, "No need verify with crypto.");
                    callback.onAuthSucceeded(new BioAuthnResult(extractCryptoObject(result.getCryptoObject())));
                    a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT,
                            transactionId);
                } else {
                    // Required: success is reported only if verifyCrypto passes, and the result
                    // then carries null instead of the cipher.
                    if(verifyCrypto(result)) {
                        HMSLog.i(TAG, "Verify with crypto succeeded.");
                        callback.onAuthSucceeded(new BioAuthnResult(null));
                        a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT,
                                transactionId);
                    } else {
                        HMSLog.e(TAG, "Verify with crypto failed.");
                        // A failed verification turns the prompt's success into onAuthError with
                        // ERROR_CRYPTO_VERIFY_FAILED, and a_2.a receives 512001.
                        callback.onAuthError(BioAuthnPrompt.ERROR_CRYPTO_VERIFY_FAILED, callbackHolder.getString(2131952028));
                        a_2.a(callbackHolder.getContext(), b_2.FINGER_PRINT,
                                transactionId, 512001);
                    }
                }
            }

            private boolean verifyCrypto(BiometricPrompt.AuthenticationResult varResult) {
                // Returns false when the result has no crypto object or its object holds no
                // cipher, for example when only a Mac or a Signature was used.
                if (varResult.getCryptoObject() == null || varResult.getCryptoObject().getCipher() == null) {
                    HMSLog.e(TAG, "Verify with crypto failed due to no crypto presented in BioAuthnResult.");
                    return false;
                }
                try {
                    // The output is discarded. Only whether doFinal completes without throwing
                    // decides the result.
                    varResult.getCryptoObject().getCipher().doFinal("hw_fingerprint_key".getBytes("UTF-8"));
                    return true;
                } catch (GeneralSecurityException | UnsupportedEncodingException e) {
                    HMSLog.e(TAG, "Verify with crypto failed due to encrypt error. " + e);
                    return false;
                }
            }
        };
    }

    /**
     * Converts to the androidx type by checking the cipher first, then the Mac, then the
     * Signature. A null input yields null.
     */
    private BiometricPrompt.CryptoObject buildCryptoResult(CryptoObject crypto) {
        if(crypto == null) {
            return null;
        }
        if(crypto.getCipher() != null) {
            return new BiometricPrompt.CryptoObject(crypto.getCipher());
        }
        if(crypto.getMac() != null) {
            return new BiometricPrompt.CryptoObject(crypto.getMac());
        }
        if(crypto.getSignature() != null) {
            return new BiometricPrompt.CryptoObject(crypto.getSignature());
        }
        return new BiometricPrompt.CryptoObject(crypto.getCipher());
    }

    /**
     * The reverse of buildCryptoResult, in the same order. An object holding none of the three
     * yields null.
     */
    private CryptoObject extractCryptoObject(BiometricPrompt.CryptoObject varOb) {
        if (varOb == null) {
            return null;
        }
        if(varOb.getCipher() != null) {
            return new CryptoObject(varOb.getCipher());
        }
        if(varOb.getMac() != null) {
            return new CryptoObject(varOb.getMac());
        }
        if(varOb.getSignature() != null) {
            return new CryptoObject(varOb.getSignature());
        }
        return null;
    }

    /**
     * Copies every field of the public PromptInfo into the androidx builder. Its build() applies
     * the androidx checks, which can throw IllegalArgumentException.
     */
    private BiometricPrompt.PromptInfo buildAuthInfo(PromptInfo prompt) {
        if(prompt == null) {
            return null;
        }
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setConfirmationRequired(prompt.isConfirmationRequired());
        builder.setDescription(prompt.getDescription());
        builder.setDeviceCredentialAllowed(prompt.isDeviceCredentialAllowed());
        builder.setNegativeButtonText(prompt.getNegativeButtonText());
        builder.setSubtitle(prompt.getSubtitle());
        builder.setTitle(prompt.getTitle());
        return builder.build();
    }

    /**
     * Holds the context, callback and cryptoRequired flag shared by the constructors, the
     * integrity listeners and the prompt callback.
     */
    public static final class CallbackHolder {
        private final Context context;
        private final BioAuthnCallback callback;
        /**
         * Defaults to false; it is written before each prompt starts and read in
         * onAuthenticationSucceeded.
         */
        private boolean cryptoRequired;

        public String getString(int resId) {
            return context.getString(resId);
        }

        public CallbackHolder(Context context, BioAuthnCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public BioAuthnCallback getCallback() {
            return callback;
        }

        public boolean isCryptoRequired() {
            return cryptoRequired;
        }

        public void setCryptoRequired(boolean value) {
            this.cryptoRequired = value;
        }

        public Context getContext() {
            return context;
        }
    }

}
