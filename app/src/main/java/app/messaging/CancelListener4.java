package app.messaging;

/**
 * Has three abstract methods, so it is not a functional interface and cannot be a lambda.
 */
public interface CancelListener4 {
    void onCancel();

    void onConfirm();

    void onPrepare();
}
