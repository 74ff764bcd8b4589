/*
 * A view that SyncRequestTask, ThreadBannerImpressionTask implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

public interface LifecycleTask {
    void onCreate();
}
