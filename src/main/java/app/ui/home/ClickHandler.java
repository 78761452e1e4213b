/*
 * Click listener for PromoDialogFragment. Kind 0 asks the owner's viewModel to log out, and any
 * other kind dismisses the logout dialog. Both do nothing while viewModel is null.
 */
package app.ui.home;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind; public final PromoDialogFragment owner;
    public ClickHandler(PromoDialogFragment owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0: { ProfileFragment profile = this.owner.viewModel; if (profile != null) { profile.requestLogout(); } break; }
            default: { ProfileFragment profile = this.owner.viewModel; if (profile != null) { profile.dismissLogoutDialog(); } } } }
}
