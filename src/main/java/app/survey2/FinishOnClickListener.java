/*
 * Dialog click listener tied to a WebInformationActivity, where kind picks a branch in onClick.
 * Both branches finish the activity, so any button press closes the screen whatever kind was
 * given. The constructor only stores its two arguments, and the listener keeps a reference to the
 * activity for as long as the dialog holds it.
 */
package app.survey2;

import android.content.DialogInterface;

import my.com.calmetor.ui.WebInformationActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final WebInformationActivity activity;
    public final int kind;

    public FinishOnClickListener(WebInformationActivity webInformationActivity, int i) {
        this.kind = i;
        this.activity = webInformationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index passed as i is not read, and only kind chooses the branch.
        int i2 = this.kind;
        WebInformationActivity webInformationActivity = this.activity;
        switch (i2) {
            case 0: {
                WebInformationActivity.Companion companion = WebInformationActivity.Companion;
                webInformationActivity.finish();
                return;
            }
            default: {
                WebInformationActivity.Companion companion = WebInformationActivity.Companion;
                webInformationActivity.finish();
                return;
            }
        }
    }
}
