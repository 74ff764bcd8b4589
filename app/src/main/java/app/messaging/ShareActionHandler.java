package app.messaging;

/**
 * Declares share callbacks that all receive a VmListener; request and failure also carry
 * ShareData, but cancellation does not.
 */
public interface ShareActionHandler {
    void onShareRequested(VmListener vmListener, ShareData shareData);

    void onShareCancelled(VmListener vmListener);

    void onShareFailed(VmListener vmListener, ShareData shareData);
}
