/*
 * Handles gallery image loads in one of four roles chosen by kind. Kind 0 drives a ProgressLayout
 * held in owner. It applies a result only when position equals the layout's activeRequestId. It
 * then updates the loading and display state, queues work on the executor found by the layout's
 * executorKey, records loadStatus and runs the layout's success or failure hook. Kinds 1 and 2
 * build analytics events for the gallery and for the search summary, and any other kind builds one
 * from a GalleryEvent in owner; all of these log the event, tag its position and send it.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class GalleryLoadCallback implements ImageLoadListener {
    /**
     * 0 selects the ProgressLayout role, 1 gallery analytics, 2 search-summary analytics, and any
     * other value GalleryEvent analytics.
     */
    public final int kind;
    public final Object owner;
    /**
     * In the ProgressLayout role this is the request id compared against activeRequestId; in the
     * analytics roles it is the position tag.
     */
    public final int position;
    public final Object logger;

    public GalleryLoadCallback(int position, int kind, Object logger, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.logger = logger;
    }

    /**
     * Unlike applyGalleryDefaults, it also copies event.extra into the event value and logs before
     * tagging the position; it does not send.
     */
    public static AnalyticsEvent buildGalleryEvent(GalleryLoadCallback reactionItem, GalleryEvent event, Integer eventType, Integer status, Throwable throwable) {
        AnalyticsEvent errorEvent = ThreadStateFactory.createError(eventType, status, throwable);
        errorEvent.setValue(event.extra);
        EventSource2.log((BubbleWrapper) reactionItem.logger, errorEvent);
        EventTags.setPosition(errorEvent, reactionItem.position);
        return errorEvent;
    }

    public static void applyGalleryDefaults(GalleryLoadCallback deltaModel, AnalyticsEvent event) {
        EventTags.setPosition(event, deltaModel.position);
        EventSource2.log((BubbleWrapper) deltaModel.logger, event);
    }

    @Override
    public void onIntermediateReady(ImageInfo4 imageInfo, long timestamp) {
    }

    @Override
    public void onIntermediateFailed(long timestamp, Throwable throwable) {
    }

    @Override
    public void onResourceReady(Drawable drawable, ImageInfo4 imageInfo, int sourceType, long timestamp) {
        AnalyticsEvent galleryEvent;
        switch (this.kind) {
            case 0:
                {
                    int requestId = this.position;
                    ProgressLayout progressLayout = (ProgressLayout) this.owner;
                    int defaultId = ProgressLayout.DEFAULT_ID;
                    // A request whose id no longer matches activeRequestId is ignored, and no
                    // state, display or hook changes. For example, a load for id 3 that finishes
                    // after the layout has moved to id 4 just returns.
                    if (requestId == progressLayout.activeRequestId) {
                        // holdLoading keeps the loading state on after success; failure always
                        // clears it.
                        if (!progressLayout.holdLoading) {
                            progressLayout.setLoading(false);
                        }
                        boolean deferred;
                        // deferred is true only when deferredDisplay is set and sourceType is 6;
                        // it is passed to applyDisplayState together with display state 0.
                        if (progressLayout.deferredDisplay) {
                            deferred = sourceType == 6;
                        } else {
                            deferred = false;
                        }
                        ProgressLayout.applyDisplayState(progressLayout, 0, deferred);
                        if (drawable instanceof StaticBitmapDrawable) {
                            Bitmap bitmap = ((StaticBitmapDrawable) drawable).bitmap;
                            // A recycled bitmap skips prepareToDraw, but a DrawableReadyTask is
                            // still queued for every StaticBitmapDrawable.
                            if (!bitmap.isRecycled()) {
                                try {
                                    bitmap.prepareToDraw();
                                } catch (IllegalStateException ignored) {
                                    // Preparing the bitmap ahead of drawing is optional
                                }
                            }
                            ServiceLocator7.executorFor(progressLayout.executorKey).execute(new DrawableReadyTask(drawable, progressLayout, requestId));
                        }
                        progressLayout.invalidate();
                        // In this role logger acts only as a presence check. When it is set, a
                        // FallbackNotifyTask is queued for sourceType 6 and a ReadyNotifyTask for
                        // any other source.
                        if (this.logger != null) {
                            ServiceLocator7.executorFor(progressLayout.executorKey).execute(sourceType == 6 ? new FallbackNotifyTask(progressLayout, requestId) : new ReadyNotifyTask(progressLayout, requestId));
                        }
                        // loadStatus is set before the onSuccess hook runs, so the hook sees
                        // SUCCESS.
                        progressLayout.loadStatus = LazyMode.SUCCESS;
                        Function0 onSuccess = progressLayout.onSuccess;
                        if (onSuccess != null) {
                            onSuccess.invoke();
                            return;
                        }
                    }
                    return;
                }
            case 1:
                galleryEvent = ThreadStateFactory.createError(GalleryMode.GALLERY, LazyMode.SUCCESS, null);
                EventTags.setName(galleryEvent, "gallery");
                applyGalleryDefaults(this, galleryEvent);
                // setValue runs after applyGalleryDefaults, and owner must be a GalleryMode in
                // this role.
                galleryEvent.setValue(((GalleryMode) this.owner).value);
                break;
            case 2:
                galleryEvent = ThreadStateFactory.createError(SearchSource.EVENT, LazyMode.SUCCESS, null);
                // The search-summary event carries a target key instead of a name, and it gets no
                // value.
                galleryEvent.put(AnalyticsKey.Target, "search_summary");
                applyGalleryDefaults(this, galleryEvent);
                break;
            default:
                {
                    GalleryEvent event = (GalleryEvent) this.owner;
                    galleryEvent = buildGalleryEvent(this, event, event.eventType, LazyMode.SUCCESS, null);
                    break;
                }
        }
        // Only the analytics roles reach send; the ProgressLayout role always returns from inside
        // the switch.
        galleryEvent.send();
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        AnalyticsEvent errorEvent;
        switch (this.kind) {
            case 0:
                {
                    int requestId = this.position;
                    ProgressLayout progressLayout = (ProgressLayout) this.owner;
                    int defaultId = ProgressLayout.DEFAULT_ID;
                    if (requestId == progressLayout.activeRequestId) {
                        // Failure clears loading unconditionally, then notifies and applies the
                        // layout's errorDisplayState with its deferredDisplay flag.
                        progressLayout.setLoading(false);
                        if (this.logger != null) {
                            ServiceLocator7.executorFor(progressLayout.executorKey).execute(new FallbackNotifyTask(progressLayout, requestId));
                        }
                        ProgressLayout.applyDisplayState(progressLayout, progressLayout.errorDisplayState, progressLayout.deferredDisplay);
                        // As on success, loadStatus is updated before onFailure runs.
                        progressLayout.loadStatus = LazyMode.FAILURE;
                        Function0 onFailure = progressLayout.onFailure;
                        if (onFailure != null) {
                            onFailure.invoke();
                            return;
                        }
                    }
                    return;
                }
            case 1:
                errorEvent = ThreadStateFactory.createError(GalleryMode.GALLERY, LazyMode.FAILURE, throwable);
                EventTags.setName(errorEvent, "gallery");
                applyGalleryDefaults(this, errorEvent);
                errorEvent.setValue(((GalleryMode) this.owner).value);
                break;
            case 2:
                errorEvent = ThreadStateFactory.createError(SearchSource.EVENT, LazyMode.FAILURE, throwable);
                errorEvent.put(AnalyticsKey.Target, "search_summary");
                applyGalleryDefaults(this, errorEvent);
                break;
            default:
                {
                    GalleryEvent event = (GalleryEvent) this.owner;
                    errorEvent = buildGalleryEvent(this, event, event.eventType, LazyMode.FAILURE, throwable);
                    break;
                }
        }
        errorEvent.send();
    }

    @Override
    public void onLoadCleared(long timestamp, Object payload) {
        AnalyticsEvent loadCleared;
        switch (this.kind) {
            case 0:
                // The ProgressLayout role ignores clears; only the analytics roles report them.
                return;
            case 1:
                loadCleared = ThreadStateFactory.createError(GalleryMode.GALLERY, LazyMode.CLEARED, null);
                EventTags.setName(loadCleared, "gallery");
                applyGalleryDefaults(this, loadCleared);
                loadCleared.setValue(((GalleryMode) this.owner).value);
                break;
            case 2:
                loadCleared = ThreadStateFactory.createError(SearchSource.EVENT, LazyMode.CLEARED, null);
                loadCleared.put(AnalyticsKey.Target, "search_summary");
                applyGalleryDefaults(this, loadCleared);
                break;
            default:
                GalleryEvent event = (GalleryEvent) this.owner;
                loadCleared = buildGalleryEvent(this, event, event.eventType, LazyMode.CLEARED, null);
                break;
        }
        loadCleared.send();
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
        if (this.kind != 0) {
            return;
        }
        ProgressLayout progressLayout = (ProgressLayout) this.owner;
        int requestId = this.position;
        int defaultId = ProgressLayout.DEFAULT_ID;
        // On start, a PrepareTask is queued only when the layout's needsRedraw is set; the
        // analytics roles ignore starts.
        if (progressLayout.needsRedraw) {
            ServiceLocator7.executorFor(progressLayout.executorKey).execute(new PrepareTask(progressLayout, requestId));
        }
    }

    @Override
    public void onLoadCancelled(long timestamp) {
        if (this.kind != 0) {
            return;
        }
        ProgressLayout progressLayout = (ProgressLayout) this.owner;
        // A cancel queues a ResetTask when canCancel allows it, and separately queues a
        // PrepareTask if needsRedraw is set, so one cancel can queue both.
        if (ProgressLayout.canCancel(progressLayout)) {
            Executor executorFor = ServiceLocator7.executorFor(progressLayout.executorKey);
            int requestId = this.position;
            executorFor.execute(new ResetTask(progressLayout, requestId));
        }
        ProgressLayout progressLayout2 = (ProgressLayout) this.owner;
        int requestId2 = this.position;
        if (progressLayout2.needsRedraw) {
            ServiceLocator7.executorFor(progressLayout2.executorKey).execute(new PrepareTask(progressLayout2, requestId2));
        }
    }
}
