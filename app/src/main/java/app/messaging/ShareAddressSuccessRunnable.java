/*
 * Wraps a ShareCallback so its success notice can be posted as a Runnable; each run calls
 * onSuccess once, with no checks or arguments.
 */
package app.messaging;

public final class ShareAddressSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EncryptedLocationSharePointOfInterestRepository$shareAddressWithPreview$onGetAddressSuccess$1$1";
    public final ShareCallback callback;

    public ShareAddressSuccessRunnable(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onSuccess();
    }
}
