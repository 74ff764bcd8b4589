/*
 * Reports the outcome of an image load as an analytics event and releases shared state when the
 * load fails. Each terminal callback builds an event with ThreadStateFactory.createError, using
 * the IMAGE_LOAD source of EventSource4 and a status for the outcome. It then logs the event
 * against logger and sends it. The intermediate, start and cancel callbacks do nothing. Only a
 * failed load touches callback, calling release after the event has been sent.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class ImageLoadErrorReporter implements ImageLoadListener {

    public final ComponentContext3 logger;

    public final MutableStateHolder2 callback;

    public ImageLoadErrorReporter(ComponentContext3 entityFetcher, MutableStateHolder2 mwParameterStrategy) {
        this.logger = entityFetcher;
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
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(EventSource4.IMAGE_LOAD, LazyMode.SUCCESS, null);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(EventSource4.IMAGE_LOAD, LazyMode.FAILURE, throwable);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
        // Release runs after send, so the failure event is already dispatched whatever release
        // does; success and clear never call release.
        this.callback.release();
    }

    @Override
    public void onLoadCleared(long timestamp, Object payload) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(EventSource4.IMAGE_LOAD, LazyMode.CLEARED, null);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
    }

    @Override
    public void onLoadCancelled(long timestamp) {
    }
}
