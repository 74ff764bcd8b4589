/*
 * Lets a ShareCallback's success be scheduled as a Runnable; run only calls onSuccess on the
 * callback given at construction.
 */
package app.messaging;

public final class ShareLocationSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerPointOfInterestRepository$shareLocationMessage$1";
    public final ShareCallback callback;

    public ShareLocationSuccessRunnable(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onSuccess();
    }
}
