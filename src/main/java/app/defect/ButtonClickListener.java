/*
 * Click handler for a RegisterEventDialogFragment's views that picks its action from an integer
 * kind fixed at construction.
 */
package app.defect;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterEventDialogFragment owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the owner's callback only when one is set; any other kind calls
        // updateView(false, false) on the owner.
        switch (kind) {
            case 0:
                ActionListener cb0 = owner.callback;
                if (cb0 != null) cb0.onAction();
                break;
            default:
                owner.updateView(false, false);
                break;
        }
    }

    public ButtonClickListener(RegisterEventDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
