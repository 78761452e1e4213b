package com.huawei.hms.support.api.fido.bioauthn;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * This class is a prompt dialog that authenticates biometric data.
 *
 * <p>
 *
 * This class is intended for use in devices that have one or more biometric sensors.
 */
public final class BioAuthnPrompt {
    /**
     * The hardware is unavailable. Try again later
     */
    public static final int ERROR_HW_UNAVAILABLE = 1;
    /**
     * Error state returned when the hardware is not present or supported.
     */
    public static final int ERROR_HW_NOT_PRESENT = 12;
    /**
     * Error state for fail hms system integrity detect.
     */
    public static final int ERROR_SYS_INTEGRITY_FAILED = 1001;
    /**
     * Error state for fail to verify with Crypto
     */
    public static final int ERROR_CRYPTO_VERIFY_FAILED = 1002;
    /**
     * Error occurs in hms framework.
     */
    public static final int ERROR_HMS_FRAMEWORK_ERROR = 1003;
    /**
     * Error state for unsupported OS.
     */
    public static final int ERROR_UNSUPPORTED_OS_VER = 1004;

    /**
     * The operation was canceled.
     */
    public static final int ERROR_CANCELED = 5;


    /**
     * The user pressed the negative button.
     */
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    /**
     * The operation was canceled because of a lockout.
     */
    public static final int ERROR_LOCKOUT = 7;

    /**
     * The hardware error occurs. Cannot complete current operation
     */
    public static final int ERROR_UNABLE_TO_PROCESS = 2;

    /**
     * The operation times out.
     */
    public static final int ERROR_TIMEOUT = 3;

    /**
     * There is no space left on biometric sensor, the current operation fails.
     */
    public static final int ERROR_NO_SPACE = 4;

    /**
     * Vendor-specific error code returned from hardware.
     */
    public static final int ERROR_VENDOR = 8;

    /**
     * The operation was canceled because of a permanent lockout.
     */
    public static final int ERROR_LOCKOUT_PERMANENT = 9;

    /**
     * The user canceled the operation.
     */
    public static final int ERROR_USER_CANCELED = 10;

    /**
     * No biometrics are enrolled.
     */
    public static final int ERROR_NO_BIOMETRICS = 11;

    /**
     * No device credential is set.
     */
    public static final int ERROR_NO_DEVICE_CREDENTIAL = 14;

    /**
     * Every prompt action goes through this dispatcher. Both constructors create it, so it is
     * never null after construction.
     */
    private final AuthDispatcher helper;

    /**
     * Constructs a BioAuthnPrompt which accepts a callback to be invoked when an authentication
     * event occurs.
     *
     * @param activity The host activity.
     * @param executor An {@link Executor} to handle callback events.
     * @param callback A callback to handle the result of the authentication flow.
     */
    public BioAuthnPrompt(@NonNull FragmentActivity activity,
                          @NonNull Executor executor,
                          @NonNull BioAuthnCallback callback) {
        // The activity is also the context for the integrity check, string lookups and reports.
        helper = new AuthDispatcher(activity, executor, callback);
    }

    /**
     * Constructs a BioAuthnPrompt which accepts a callback to be invoked when an authentication
     * event occurs.
     *
     * @param fragment The fragment to which the prompt belongs.
     * @param executor An {@link Executor} to handle callback events.
     * @param callback A callback to handle the result of the authentication flow.
     */
    public BioAuthnPrompt(@NonNull Fragment fragment,
                          @NonNull Executor executor,
                          @NonNull BioAuthnCallback callback) {
        // This does the same wiring as the activity constructor, but starts from the fragment.
        helper = new AuthDispatcher(fragment, executor, callback);
    }

    /**
     * Starts the biometric prompt with the given cryptographic object.
     *
     * @param info {@link PromptInfo} object that contains the prompt Ui settings.
     * @param crypto {@link CryptoObject} associated with the authentication request.
     */
    public void auth(@NonNull PromptInfo info, @NonNull CryptoObject crypto) {
        // The crypto-required flag is cleared for this path, so on success the authenticated
        // object goes back to the caller unverified.
        helper.authenticateWithCrypto(info, crypto);
    }

    /**
     * Starts the biometric prompt, without set the crypto object.
     *
     * @param info {@link PromptInfo} object that contains the prompt Ui settings.
     */
    public void auth(@NonNull PromptInfo info) {
        // If device credential is not allowed and the internal key's cipher is available, that
        // cipher is attached. Otherwise the prompt runs with no crypto object.
        helper.authenticate(info);
    }

    /**
     * Cancel an authentication started with {@link #auth(PromptInfo)} or
     * {@link #auth(PromptInfo, CryptoObject)}.
     */
    public void cancelAuth() {
        // If no prompt fragment is currently found, this does nothing.
        helper.cancelAuth();
    }

    /**
     * Prompt UI settings for a {@link BioAuthnPrompt}.
     */
    public static final class PromptInfo {

        /**
         * The getters read the same keys the Builder writes. Renaming a key on one side silently
         * breaks the other.
         */
        private Bundle bundle;

        /**
         * This constructor skips the checks in Builder.build(). A bundle passed here may lack a
         * title, or may combine negative text with device credential.
         */
        public PromptInfo(@NonNull Bundle bundle) {
            this.bundle = bundle;
        }

        /**
         * @see Builder#setTitle(CharSequence)
         */
        @Nullable
        public CharSequence getTitle() {
            // Returns null if the key was never set.
            return bundle.getCharSequence("pk_title");
        }

        /**
         * @see Builder#setSubtitle(CharSequence)
         */
        @Nullable
        public CharSequence getSubtitle() {
            return bundle.getCharSequence("pk_subtitle");
        }

        /**
         * @see Builder#setDescription(CharSequence)
         */
        @Nullable
        public CharSequence getDescription() {
            return bundle.getCharSequence("pk_description");
        }

        /**
         * @see Builder#setNegativeButtonText(CharSequence)
         */
        @Nullable
        public CharSequence getNegativeButtonText() {
            return bundle.getCharSequence("pk_negative_text");
        }

        /**
         * @see Builder#setConfirmationRequired(boolean)
         */
        public boolean isConfirmationRequired() {
            // An absent key reads as false.
            return bundle.getBoolean("pk_require_confirmation");
        }

        /**
         * @see Builder#setDeviceCredentialAllowed(boolean)
         */
        public boolean isDeviceCredentialAllowed() {
            return bundle.getBoolean("pk_allow_device_credential");
        }

        /**
         * Builder class for {@link PromptInfo} objects.
         */
        public static final class Builder {
            /**
             * build() hands this same Bundle to PromptInfo. Setter calls made after build()
             * therefore also change the built PromptInfo.
             */
            private final Bundle bundle = new Bundle();

            /**
             * Sets the title for the prompt.
             *
             * <p>
             *  A title is required and must be non-empty when {@link #build()} is called.
             *
             * @param title From the prompt.
             */
            @NonNull
            public Builder setTitle(@NonNull CharSequence title) {
                bundle.putCharSequence("pk_title", title);
                return this;
            }

            /**
             * Sets the subtitle for the prompt.
             *
             * <p>
             * A subtitle is optional.
             *
             * @param subtitle From the prompt.
             */
            @NonNull
            public Builder setSubtitle(@NonNull CharSequence subtitle) {
                bundle.putCharSequence("pk_subtitle", subtitle);
                return this;
            }

            /**
             * Sets the description for the prompt.
             *
             * <p>
             *  A description is optional.
             *
             * @param description From the prompt.
             */
            @NonNull
            public Builder setDescription(@NonNull CharSequence description) {
                bundle.putCharSequence("pk_description", description);
                return this;
            }

            /**
             * Sets whether or not confirmation is required after a biometric has
             * been authenticated.
             *
             * @param required From prompt.
             */
            @NonNull
            public Builder setConfirmationRequired(boolean required) {
                bundle.putBoolean("pk_require_confirmation", required);
                return this;
            }

            /**
             * Sets text for the negative button.
             *
             * <p>
             * The text is required unless device credential is allowed, and must not be set
             * when device credential is allowed.
             *
             * @param negativeText Sets negative button on the prompt, if not empty.
             */
            @NonNull
            public Builder setNegativeButtonText(@NonNull CharSequence negativeText) {
                // build() treats empty text the same as never calling this method.
                bundle.putCharSequence("pk_negative_text", negativeText);
                return this;
            }

            /**
             * Sets whether or not the device credential may be used during authentication.
             *
             * @param allowed Boolean value: allow the device credential or not.
             */
            @NonNull
            public Builder setDeviceCredentialAllowed(boolean allowed) {
                // When this is true, build() rejects any non-empty negative text.
                bundle.putBoolean("pk_allow_device_credential", allowed);
                return this;
            }

            /**
             * Creates a {@link PromptInfo}, otherwise, IllegalArgumentException is thrown.
             *
             *  The following requirements for setting up a Bioauthn Prompt:
             *  <ul>
             *     <li>A title MUST be set and non-empty (see {@link #setTitle(CharSequence)})
             *     </li>
             *     <li>A negative button MUST be set and non-empty (see {@link #setNegativeButtonText(CharSequence)})
             *          except device credential is allowed (see {@link #setDeviceCredentialAllowed(boolean)})</li>
             *  </ul>
             *
             * @return An instance of {@link PromptInfo}.
             */
            @NonNull
            public PromptInfo build() {
                // The checks read values back from the bundle, so they see whatever the setters
                // last stored.
                CharSequence title = bundle.getCharSequence("pk_title");
                CharSequence negativeText = bundle.getCharSequence("pk_negative_text");
                boolean isDeviceCredentialAllowed = bundle.getBoolean("pk_allow_device_credential");
                // No setter in this builder writes this key, so here it reads as false.
                boolean isHandlingDeviceCredentialResult =
                        bundle.getBoolean("pk_handling_device_credential_result");

                // TextUtils.isEmpty is true for both null and "", so an unset title and an empty
                // title fail alike.
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty");
                } else if (TextUtils.isEmpty(negativeText) && !isDeviceCredentialAllowed) {
                    // Exactly one of negative text and device credential must be present. This
                    // branch catches neither; the next catches both. For example, "Cancel" with
                    // credential allowed throws, and "" with credential disallowed throws.
                    throw new IllegalArgumentException("Negative text must be set and non-empty");
                } else if (!TextUtils.isEmpty(negativeText) && isDeviceCredentialAllowed) {
                    throw new IllegalArgumentException(
                            "Can't have both negative button behavior and device credential enabled");
                } else if (isHandlingDeviceCredentialResult && !isDeviceCredentialAllowed) {
                    throw new IllegalArgumentException(
                            "Can't be handling device credential result without device credential enabled");
                }
                // The checks run in order, so a builder with no title reports the title error even
                // if a negative-text rule also fails.
                return new PromptInfo(bundle);
            }
        }
    }
}
