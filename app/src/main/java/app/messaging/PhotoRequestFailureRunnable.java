/*
 * Runs after a photo image request fails and finishes the view's download trace if one exists; a
 * null trace leaves nothing to close. Its body matches PhotoMessageItemSetRunnable, so both paths
 * end the trace the same way.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class PhotoRequestFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PhotoMessageView$ImageRequestFailureWithDownloadTraceListener$onRequestFailure$1";
    public final PhotoMessageView view;

    public PhotoRequestFailureRunnable(PhotoMessageView photoMessageView) {
        this.view = photoMessageView;
    }

    @Override
    public final void run() {
        PhotoMessageView view = this.view;
        CallerContext callerContext = PhotoMessageView.CALLER_CONTEXT;
        DownloadTrace downloadTrace = view.downloadTrace;
        if (downloadTrace != null) {
            downloadTrace.finish();
        }
    }
}
