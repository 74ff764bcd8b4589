/*
 * Receives lifecycle and outcome events such as open, close, accept, submit and retry, plus title
 * changes and pair selections.
 */
package app.messaging;

public interface EventListener {
    void onAccepted();

    void onCancel();

    void onClose();

    void onDismissed();

    void onOpen();

    void onPairSelected(MutableStateHolder2 first, MutableStateHolder2 second);

    void onRetry();

    void onSubmitted();

    void onTitleChanged(String title);
}
