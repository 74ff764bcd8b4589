/*
 * A view that ConsentFlowCallback, ConsentQueryCallback implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

public interface ConsentListener {
    void onCancel();

    void onAccepted();

    void onError(Throwable err);

    void onBlockingRequired(boolean shouldBlockLoadOnDismiss);
}
