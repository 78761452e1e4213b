/*
 * Click handler that forwards a click to the ViewModelDialog got from an AddEventDialog, choosing
 * confirm or cancel by a kind fixed at construction.
 */
package app.defect;

import android.view.View;

import app.login.ViewModelDialog;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final AddEventDialog owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 confirms and every other kind cancels; the callback is fetched again on each
        // click, and a null one makes the click do nothing.
        switch (kind) {
            case 0:
                ViewModelDialog d0 = owner.getCallback();
                if (d0 != null) d0.onConfirm();
                break;
            default:
                ViewModelDialog d1 = owner.getCallback();
                if (d1 != null) d1.onCancel();
                break;
        }
    }

    public ClickDispatcher(AddEventDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
