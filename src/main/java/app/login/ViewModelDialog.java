package app.login;

import android.view.View;

import ui.simple.DescriptionPresenter;

/**
 * A dialog's yes or no to the screen that shows it, as DescriptionPresenter has it, in the further
 * words of these dialogs and screens. Each word defaults to the next word of the same answer: the
 * dialogs' words lead into DescriptionPresenter's, and the screens' words follow where its words
 * end, so a screen overrides the one it uses.
 */
public interface ViewModelDialog extends DescriptionPresenter {
    /** UseVoucherDialog's two buttons. */
    default void onViewModelDialogYesClicked(int requestCode, View view, Object data) { onSubmit(); }

    default void onViewModelDialogNoClicked(int requestCode, View view, Object data) { onDialogDismissed(); }

    default void onSubmit() { onConfirmClick(); }

    default void onDialogDismissed() { onCancelled(); }

    /** The one button of SurveyDialogFragment. */
    default void onAction() { onConfirmClick(); }

    /** The one button of a message that ends the screen's job (ForgotPasswordDialogFragment, LoadingDialogFragment). */
    default void onPositiveClick() { onLoginClick(); }

    default void onLoginClick() { onCancel(); }

    @Override
    default void onAuthenticated() { onOk(); }

    default void onOk() { addToCalendar(); }

    default void addToCalendar() { requestLogout(); }

    default void requestLogout() {}

    @Override
    default void onComplete() { onDialogDismiss(); }

    default void onDialogDismiss() { onDismissed(); }

    default void onDismissed() { onDismiss(); }

    default void onDismiss() { dismissLogoutDialog(); }

    default void dismissLogoutDialog() {}
}
