/*
 * Reacts to a thumbnail image fetch: when the fetch succeeds, it records in the component state
 * whether a bitmap came back, and closes the bitmap reference at once.
 */
package app.messaging;

import com.facebook.common.util.TriState;

import java.util.concurrent.Executor;

public final class ThumbnailCacheCallback extends BaseFutureCallback {
    public ComponentContext component;
    public Disposable2 disposable;
    public final Executor executor;

    public ThumbnailCacheCallback(ComponentContext componentContext, Executor executor) {
        this.component = componentContext;
        this.executor = executor;
    }

    /**
     * Starting a fetch needs no state change.
     */
    @Override
    public final void onStart(Disposable2 disposable) {
    }

    @Override
    public final void onResult(Disposable2 disposable) {
        // Unsuccessful results leave the component state unchanged.
        if (disposable.isSuccessful()) {
            BitmapRef bitmapRef = (BitmapRef) disposable.getResult();
            if (bitmapRef != null) {
                // The reference is closed straight away because only whether it was present is
                // used after this.
                bitmapRef.close();
            }
            ComponentContext componentContext = this.component;
            // The flag comes from whether the reference was non-null, so closing it first does not
            // affect the value; a null result gives false.
            TriState valueOf = TriState.valueOf(CollectionFactory.isNotNull(bitmapRef));
            // As in ThumbnailClickListener, the update is skipped when the context has no owner
            // scope.
            if (componentContext.ownerScope != null) {
                componentContext.updateState(DrawableFactory.create(valueOf, 0), VideoListener.class, "updateState:ThreadViewVideoComponent.onUpdateThumbnailCached");
            }
        }
    }
}
