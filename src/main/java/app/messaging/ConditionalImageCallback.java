/*
 * Serves one of two roles chosen by kind. With kind 0 it forwards every load callback to the
 * listener held by an ImageItem2 in delegateHolder. With any other kind it logs StatusHolder.ERROR
 * analytics events through logWithTarget. The fields mean different things in each role:
 * delegateHolder is cast to ImageItem2 when forwarding and to ZeroPlaceholderParams when logging,
 * and DrawableFactory receives target or logger depending on the branch. In the logging role the
 * intermediate, start and cancel callbacks return without doing anything.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class ConditionalImageCallback implements ImageLoadListener {
    /**
     * Zero selects forwarding; every other value selects analytics logging.
     */
    public final int kind;
    public final Object logger;
    public final boolean showError;
    public final Object delegateHolder;
    public final Object target;

    public ConditionalImageCallback(int kind, Object logger, Object themeProgressDrawable, Object delegateHolder, boolean showProgress) {
        this.kind = kind;
        this.logger = logger;
        // showError takes the constructor's showProgress argument and decides whether
        // DrawableFactory attach and release calls happen on ready and on clear.
        this.showError = showProgress;
        this.delegateHolder = delegateHolder;
        this.target = themeProgressDrawable;
    }

    @Override
    public void onIntermediateReady(ImageInfo4 imageInfo, long timestamp) {
        if (this.kind != 0) {
            return;
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        // The delegate's listener may be null, and then the event is dropped silently; the same
        // check guards every forwarded callback.
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onIntermediateReady(imageInfo, timestamp);
        }
    }

    @Override
    public void onIntermediateFailed(long timestamp, Throwable throwable) {
        if (this.kind != 0) {
            return;
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onIntermediateFailed(timestamp, throwable);
        }
    }

    @Override
    public void onResourceReady(Drawable drawable, ImageInfo4 imageInfo, int sourceType, long timestamp) {
        if (this.kind != 0) {
            AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(StatusHolder.ERROR, LazyMode.SUCCESS, null);
            EventSource2.logWithTarget(analyticsEvent, this.logger);
            if (this.showError) {
                ZeroPlaceholderParams avatarContext = (ZeroPlaceholderParams) this.delegateHolder;
                // Attach on target happens only when there is no overlay drawable, including when
                // delegateHolder is null; if an overlay is present the method only logs.
                if (avatarContext == null || avatarContext.overlayDrawable == null) {
                    DrawableFactory.attach(this.target);
                    return;
                }
                return;
            }
            return;
        }
        if (this.showError) {
            // In the forwarding role the attach call gets logger rather than target, and it runs
            // before the delegate's listener is notified.
            DrawableFactory.attach(this.logger);
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onResourceReady(drawable, imageInfo, sourceType, timestamp);
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        if (this.kind != 0) {
            AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(StatusHolder.ERROR, LazyMode.FAILURE, throwable);
            EventSource2.logWithTarget(analyticsEvent, this.logger);
            return;
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        // A non-null placeholder on the delegate triggers release on target before the failure is
        // forwarded, so release always comes before the listener's onLoadFailed.
        if (delegateHolder2.placeholder != null) {
            DrawableFactory.release(this.target);
        }
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onLoadFailed(drawable, throwable, timestamp);
        }
    }

    @Override
    public void onLoadCleared(long timestamp, Object profilePictureTarget) {
        if (this.kind != 0) {
            AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(StatusHolder.ERROR, LazyMode.CLEARED, null);
            EventSource2.logWithTarget(analyticsEvent, this.logger);
            if (this.showError) {
                ZeroPlaceholderParams avatarContext = (ZeroPlaceholderParams) this.delegateHolder;
                // Mirrors onResourceReady: release on target happens only when no overlay drawable
                // exists.
                if (avatarContext == null || avatarContext.overlayDrawable == null) {
                    DrawableFactory.release(this.target);
                    return;
                }
                return;
            }
            return;
        }
        if (this.showError) {
            // Releases logger before forwarding the clear to the delegate's listener, matching the
            // attach in onResourceReady.
            DrawableFactory.release(this.logger);
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onLoadCleared(timestamp, profilePictureTarget);
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
        if (this.kind != 0) {
            return;
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onLoadStarted(drawable, timestamp);
        }
    }

    @Override
    public void onLoadCancelled(long timestamp) {
        if (this.kind != 0) {
            return;
        }
        ImageItem2 delegateHolder2 = (ImageItem2) this.delegateHolder;
        if (delegateHolder2.listener != null) {
            delegateHolder2.listener.onLoadCancelled(timestamp);
        }
    }
}
