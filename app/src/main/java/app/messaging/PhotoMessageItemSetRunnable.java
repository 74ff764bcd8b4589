/*
 * Finishes the photo view's download trace, if any, once a photo message item has been set. The
 * null check lets a view with no active trace pass without error.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class PhotoMessageItemSetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PhotoMessageView$setPhotoMessageItem$1$2";
    public final PhotoMessageView view;

    public PhotoMessageItemSetRunnable(PhotoMessageView photoMessageView) {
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
