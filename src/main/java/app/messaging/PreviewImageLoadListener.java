/*
 * Turns media load results into preview results for an ImageResultListener. A resolved URI is
 * forwarded along with a cached bitmap when the cache is in use. A decoded bitmap is wrapped,
 * copied or cloned, and then dispatched through PreviewRequest. An error schedules a failure
 * delivery on the delivery state's executor. Every BitmapRef taken here is released before the
 * method returns, so a receiver must take its own reference to anything it keeps.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;

public final class PreviewImageLoadListener implements MediaLoadListener {
    public final ImageResultListener listener;
    public final PreviewRequest request;

    public PreviewImageLoadListener(ImageResultListener imageResultListener, PreviewRequest previewRequest) {
        this.request = previewRequest;
        this.listener = imageResultListener;
    }

    @Override
    public void onResolved(Uri mediaUri, int width, int height, int rotation) {
        PreviewRequest previewRequest = this.request;
        ComposerMediaController mediaController = previewRequest.mediaController;
        BitmapRef bitmapRef;
        // With the cache off, no bitmap is loaded and the listener receives a null reference.
        if (mediaController.shouldUseCache()) {
            bitmapRef = mediaController.loadBitmapRef(width, height, rotation);
        } else {
            bitmapRef = null;
        }
        try {
            ImageResultListener imageResultListener = this.listener;
            RequestOptions requestOptions = previewRequest.options;
            int captureMode = requestOptions.getCaptureMode();
            imageResultListener.onResult(
                    mediaUri,
                    bitmapRef,
                    null,
                    requestOptions.getMediaType(),
                    captureMode,
                    -1,
                    -2);
        } finally {
            // The reference, which is null when the cache is off, is released even if onResult
            // throws.
            BitmapRef.closeSafely(bitmapRef);
        }
    }

    @Override
    public void onError(Throwable error) {
        DeliveryState deliveryState = this.listener.deliveryState;
        // The failure runs on an executor taken from the delivery state's context rather than on
        // the calling thread, and the error itself is not passed along.
        ServiceLocator.getExecutor(deliveryState.context)
                .execute(new DeliverFailureRunnable(deliveryState));
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        BitmapRef sourceRef = BitmapReferenceFactory.of(bitmap);
        PreviewRequest previewRequest;
        BitmapRef resultRef;
        try {
            previewRequest = this.request;
            ComposerMediaController mediaController = previewRequest.mediaController;
            if (mediaController.shouldUseCache()) {
                // On either branch, resultRef is a separate reference from sourceRef, so closing
                // sourceRef just below does not invalidate it.
                resultRef = mediaController.copyBitmapRef(sourceRef, false);
            } else {
                resultRef = sourceRef.cloneRef();
            }
        } finally {
            sourceRef.close();
        }
        try {
            ImageResultListener imageResultListener = this.listener;
            // The dispatch gets its own clone. This method's reference is released if the dispatch
            // throws and closed after it returns, so each path drops it exactly once.
            PreviewRequest.dispatchResult(resultRef.cloneRef(), imageResultListener, previewRequest, true);
        } catch (Throwable th) {
            BitmapRef.closeSafely(resultRef);
            throw th;
        }
        resultRef.close();
    }
}
