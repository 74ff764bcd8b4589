/*
 * A view that DismissTimerListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface DismissTimerCallback {
    void onTimeout(long timeoutMs);
}
