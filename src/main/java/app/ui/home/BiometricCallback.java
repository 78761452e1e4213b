/*
 * Handles the outcome of an authentication prompt for EnterPasswordBiometricActivity, with kind
 * choosing the behaviour. Kind 0 reports success and closes the activity. Any other kind opens the
 * platform security settings screen. A cancel does nothing for any kind.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Intent;

import my.com.calmetor.ui.home.EnterPasswordBiometricActivity;
import ui.simple.DescriptionPresenter;

public final class BiometricCallback implements DescriptionPresenter {
    public final int kind; public final EnterPasswordBiometricActivity activity;
    public BiometricCallback(EnterPasswordBiometricActivity activity, int kind) { this.kind = kind; this.activity = activity; }

    @Override public final void onAuthenticated() {
        switch (this.kind) {
            // The caller gets success before this activity closes.
            case 0: { Activity host = this.activity; host.setResult(Activity.RESULT_OK); host.finish(); return; }
            // Any kind other than 0 lands here, and the activity stays open while the settings
            // screen shows.
            default: { Intent intent = new Intent("android.settings.SECURITY_SETTINGS"); this.activity.startActivity(intent); } } }
    private final void showPrompt() {}
    private final void dismissPrompt() {}
    @Override public final void onCancelled() { switch (this.kind) { case 0: default: } }
}
