/*
 * Reports the outcome of a place-card image load as an analytics event and, on failure, posts a
 * text action carrying the summary. kind picks the event source: zero uses CardSource.CARD, while
 * any other value uses ProgressSource.PROGRESS and also sets the value of the ProgressSource held
 * in cardData. buildPlaceCardEvent names every event "place_card", tags it with position and logs
 * it against logger; the caller then sends it. The intermediate, start and cancel callbacks do
 * nothing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class PlaceCardLoadCallback implements ImageLoadListener {
    public final int kind;
    public final int position;
    public final Object logger;
    public final Object cardData;
    public final boolean hasCached;
    public final String summaryText;
    public final Object summaryCallback;
    public final Object primaryCallback;
    public final Object fallbackCallback;

    public PlaceCardLoadCallback(Object logger, Object primaryCallback, Object fallbackCallback, Object cardData, Object summaryCallback, String appearParams, int position, int kind, boolean hasCached) {
        this.kind = kind;
        this.position = position;
        this.logger = logger;
        this.cardData = cardData;
        this.hasCached = hasCached;
        this.summaryText = appearParams;
        this.summaryCallback = summaryCallback;
        this.primaryCallback = primaryCallback;
        this.fallbackCallback = fallbackCallback;
    }

    /**
     * Static helper that takes the callback as an argument. It never sends, so every caller must
     * call send itself. logger must be a BubbleWrapper, or the cast throws ClassCastException.
     */
    public static AnalyticsEvent buildPlaceCardEvent(PlaceCardLoadCallback deltaModel, Integer eventType, Integer status, Throwable throwable) {
        AnalyticsEvent createError = ThreadStateFactory.createError(eventType, status, throwable);
        EventTags.setName(createError, "place_card");
        EventTags.setPosition(createError, deltaModel.position);
        EventSource2.log((BubbleWrapper) deltaModel.logger, createError);
        return createError;
    }

    @Override
    public void onIntermediateReady(ImageInfo4 imageInfo, long timestamp) {
    }

    @Override
    public void onIntermediateFailed(long timestamp, Throwable throwable) {
    }

    @Override
    public void onResourceReady(Drawable drawable, ImageInfo4 imageInfo, int sourceType, long timestamp) {
        AnalyticsEvent build = this.kind != 0 ? buildPlaceCardEvent(this, ProgressSource.PROGRESS, LazyMode.SUCCESS, null) : buildPlaceCardEvent(this, CardSource.CARD, LazyMode.SUCCESS, null);
        // cardData is cast to ProgressSource only when kind is nonzero, so in the CARD role it may
        // hold any type.
        if (this.kind != 0) {
            build.setValue(((ProgressSource) this.cardData).value);
        }
        build.send();
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        if (this.kind == 0) {
            buildPlaceCardEvent(this, CardSource.CARD, LazyMode.FAILURE, throwable).send();
            // The primary callback is used only when nothing was cached, a summary exists and
            // DrawableFactory.count on summaryCallback is more than one. Otherwise a non-null
            // summary goes to the fallback callback, and a null summary posts nothing. For
            // example, a count of 1 with a summary present falls back.
            if (!this.hasCached && this.summaryText != null && DrawableFactory.count(this.summaryCallback) > 1) {
                MutableStateHolder2 strategy = (MutableStateHolder2) this.primaryCallback;
                String summary = this.summaryText;
                // Each of the four branches posts its own integer code: 15 and 16 in the CARD
                // role, 17 and 18 in the PROGRESS role.
                strategy.post(new TextActionLambda(summary, 15));
            } else if (this.summaryText != null) {
                MutableStateHolder2 strategy2 = (MutableStateHolder2) this.fallbackCallback;
                String summary2 = this.summaryText;
                strategy2.post(new TextActionLambda(summary2, 16));
            }
        } else {
            AnalyticsEvent logger = buildPlaceCardEvent(this, ProgressSource.PROGRESS, LazyMode.FAILURE, throwable);
            logger.setValue(((ProgressSource) this.cardData).value);
            logger.send();
            if (!this.hasCached && this.summaryText != null && DrawableFactory.count(this.summaryCallback) > 1) {
                MutableStateHolder2 strategy3 = (MutableStateHolder2) this.primaryCallback;
                String summary3 = this.summaryText;
                strategy3.post(new TextActionLambda(summary3, 17));
            } else if (this.summaryText != null) {
                MutableStateHolder2 strategy4 = (MutableStateHolder2) this.fallbackCallback;
                String summary4 = this.summaryText;
                strategy4.post(new TextActionLambda(summary4, 18));
            }
        }
    }

    @Override
    public void onLoadCleared(long timestamp, Object payload) {
        AnalyticsEvent event = this.kind != 0 ? buildPlaceCardEvent(this, ProgressSource.PROGRESS, LazyMode.CLEARED, null) : buildPlaceCardEvent(this, CardSource.CARD, LazyMode.CLEARED, null);
        if (this.kind != 0) {
            event.setValue(((ProgressSource) this.cardData).value);
        }
        event.send();
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
    }

    @Override
    public void onLoadCancelled(long timestamp) {
    }
}
