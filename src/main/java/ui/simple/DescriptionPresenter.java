package ui.simple;

/**
 * A dialog's answer to the screen that shows it: yes (SimpleDialog's BTN_TEXT button, a click on
 * DescriptionDialogFragment) or no (NO_BTN_TEXT, a cancel). The screens name the two answers in
 * several words; each word defaults to the next word of the same answer, so a screen overrides the
 * one it uses and any dialog's call reaches it.
 */
public interface DescriptionPresenter extends OnSimpleClickListener {
    @Override
    default void onSimpleClick(boolean isPositive) {
        if (isPositive) onConfirmClick(); else onCancelled();
    }

    default void onConfirmClick() { onConfirm(); }

    default void onConfirm() { onPositive(); }

    default void onPositive() { onProceed(); }

    default void onProceed() { onAuthenticated(); }

    default void onAuthenticated() {}

    default void onCancelled() { onCancel(); }

    default void onCancel() { onNegative(); }

    default void onNegative() { onComplete(); }

    default void onComplete() {}
}
