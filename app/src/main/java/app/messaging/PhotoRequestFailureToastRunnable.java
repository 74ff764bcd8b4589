/*
 * Shows a toast with a fixed string resource after an image request failure; the photo view is
 * used only to supply the context.
 */
package app.messaging;

public final class PhotoRequestFailureToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PhotoMessageView$ImageRequestFailureWithDownloadTraceListener$onRequestFailure$2";
    public final PhotoMessageView view;

    public PhotoRequestFailureToastRunnable(PhotoMessageView photoMessageView) {
        this.view = photoMessageView;
    }

    @Override
    public final void run() {
        ResultWrapper.showToast(this.view.getContext(), 2132025596, 0);
    }
}
