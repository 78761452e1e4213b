/*
 * Forwards a dialog cancel to the DescriptionDialogFragment's presenter. The presenter is read at
 * cancel time, so one set after construction is used, and with none set the cancel is ignored.
 */
package app.ui.home;

import android.content.DialogInterface;

import ui.simple.DescriptionPresenter;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final DescriptionDialogFragment dialog;
    public CancelHandler(DescriptionDialogFragment dialog) { this.dialog = dialog; }

    @Override public final void onCancel(DialogInterface dialogInterface) { DescriptionPresenter presenter = this.dialog.presenter; if (presenter != null) { presenter.onCancelled(); } }
}
