/*
 * Logs the outcome of an image load as an analytics event tagged with EventSource5's IMAGE_LOAD
 * source and, when retryEnabled is set, drives callback from the load lifecycle. Success, failure
 * and clear each create the event, log it against logger and send it, in that order. After that,
 * success calls retry and clear calls release, both only when retryEnabled is true. Failure only
 * logs, so the shared holder is left untouched after an error.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class ImageLoadReporterWithRetry implements ImageLoadListener {
    public final BubbleWrapper logger;
    public final MutableStateHolder2 callback;
    /**
     * Fixed at construction; it gates the retry call on success and the release call on clear, but
     * never the analytics events.
     */
    public final boolean retryEnabled;

    public ImageLoadReporterWithRetry(BubbleWrapper avatarProvider, MutableStateHolder2 mwParameterStrategy, boolean retry) {
        this.logger = avatarProvider;
        this.retryEnabled = retry;
        this.callback = mwParameterStrategy;
    }

    @Override
    public void onIntermediateReady(ImageInfo4 imageInfo, long timestamp) {
    }

    @Override
    public void onIntermediateFailed(long timestamp, Throwable throwable) {
    }

    @Override
    public void onResourceReady(Drawable drawable, ImageInfo4 imageInfo, int sourceType, long timestamp) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(EventSource5.IMAGE_LOAD, LazyMode.SUCCESS, null);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
        if (this.retryEnabled) {
            this.callback.retry();
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(EventSource5.IMAGE_LOAD, LazyMode.FAILURE, throwable);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
    }

    @Override
    public void onLoadCleared(long timestamp, Object payload) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(EventSource5.IMAGE_LOAD, LazyMode.CLEARED, null);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
        if (this.retryEnabled) {
            this.callback.release();
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
    }

    @Override
    public void onLoadCancelled(long timestamp) {
    }
}
