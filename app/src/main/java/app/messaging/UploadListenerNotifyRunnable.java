/*
 * Runnable bound to an UploadStatusChecker given at construction and held in the final
 * uploadHelper field; run takes no action on it.
 */
package app.messaging;

public final class UploadListenerNotifyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RegularUploadHelper$notifyListeners$1";
    public final UploadStatusChecker uploadHelper;

    public UploadListenerNotifyRunnable(UploadStatusChecker uploadStatusChecker) {
        this.uploadHelper = uploadStatusChecker;
    }

    @Override
    public final void run() {
    }
}
