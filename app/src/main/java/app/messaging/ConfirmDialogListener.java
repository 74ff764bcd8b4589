/*
 * Declares dialog callbacks for confirmation, a ConfirmResult, and changes to and submission of
 * text input.
 */
package app.messaging;

public interface ConfirmDialogListener {
    void onConfirm();

    void onResult(ConfirmResult confirmResult);

    void onInputChanged(String text);

    void onInputSubmitted(String text);
}
