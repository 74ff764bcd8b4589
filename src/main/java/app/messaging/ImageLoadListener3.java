/*
 * An image load listener whose behavior is chosen by kind, with target cast to the type that kind
 * expects. Kind 0 shows or hides a ViewHolderState's container and switches its click target off
 * or on when loading fails or succeeds. Kind 1 updates a ProgressiveImageState, notifies it of
 * changes and forwards every callback to its delegate when one is set. Kind 2 dispatches an event
 * to the target with LazyMode VALUE, ERROR or SUCCESS. Any other kind only registers on failure,
 * and callbacks a kind does not handle do nothing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ImageLoadListener3 implements ImageLoadListener {
    public final Object target;
    public final int kind;

    public ImageLoadListener3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onValue(long j, Object obj) {
        ProgressiveImageState progressiveImageState;
        switch (this.kind) {
            case 1:
                progressiveImageState = (ProgressiveImageState) this.target;
                LazyValue lazyValue = ProgressiveImageState.lazyValue;
                // pending is cleared before the delegate sees the value, so the delegate observes
                // the settled state.
                progressiveImageState.pending = false;
                if (progressiveImageState.delegate != null) {
                    progressiveImageState.delegate.onValue(j, obj);
                    return;
                }
                return;
            case 2:
                // Kind 2 reports a value with a null throwable; kind 0 and other kinds ignore
                // values.
                EventSource2.dispatch(ThreadStateFactory.createError(ActionHolderB.ACTION, LazyMode.VALUE, null), this.target);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart(long j) {
        // (1 - kind) == 0 holds only for kind 1, so onStart, onResult, onPlaceholder and onError
        // act only for ProgressiveImageState targets.
        if ((1 - this.kind) == 0) {
            ProgressiveImageState.notifyChanged((ProgressiveImageState) this.target);
            if (((ProgressiveImageState) this.target).delegate != null) {
                ((ProgressiveImageState) this.target).delegate.onStart(j);
            }
        }
    }

    @Override
    public final void onResult(ImageRef imageRef, long j) {
        if ((1 - this.kind) == 0) {
            // The image is applied before notifyChanged, so listeners reacting to the change
            // already see it.
            ProgressiveImageState.applyImage(imageRef, (ProgressiveImageState) this.target);
            ProgressiveImageState.notifyChanged((ProgressiveImageState) this.target);
            if (((ProgressiveImageState) this.target).delegate != null) {
                ((ProgressiveImageState) this.target).delegate.onResult(imageRef, j);
            }
        }
    }

    @Override
    public final void onPlaceholder(Drawable drawable, long j) {
        if (1 - this.kind == 0) {
            ProgressiveImageState progressiveImageState2;
            // A null or EmptyDrawable placeholder triggers no change notification, but the
            // delegate is still forwarded the placeholder.
            if (drawable != null && !drawable.equals(EmptyDrawable.INSTANCE)) {
                ProgressiveImageState.notifyChanged((ProgressiveImageState) this.target);
            }
            progressiveImageState2 = (ProgressiveImageState) this.target;
            LazyValue lazyValue = ProgressiveImageState.lazyValue;
            if (progressiveImageState2.delegate != null) {
                progressiveImageState2.delegate.onPlaceholder(drawable, j);
            }
        }
    }

    @Override
    public final void onError(long j, Throwable th) {
        if ((1 - this.kind) == 0) {
            LazyValue lazyValue = ProgressiveImageState.lazyValue;
            if (((ProgressiveImageState) this.target).delegate != null) {
                ((ProgressiveImageState) this.target).delegate.onError(j, th);
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable, Throwable th, long j) {
        ProgressiveImageState progressiveImageState;
        switch (this.kind) {
            case 0: {
                ViewHolderState viewHolderState = (ViewHolderState) this.target;
                ImageOptions options = ViewHolderState.DEFAULT_OPTIONS;
                // 0 is View.VISIBLE: on failure the container is shown and the click target stops
                // taking clicks and long clicks.
                viewHolderState.container.setVisibility(0);
                View view = viewHolderState.clickTarget;
                view.setLongClickable(false);
                view.setClickable(false);
                return;
            }
            case 1:
                progressiveImageState = (ProgressiveImageState) this.target;
                // loaded is reset to false before notifying, so observers see the failed state.
                progressiveImageState.loaded = false;
                ProgressiveImageState.notifyChanged(progressiveImageState);
                if (progressiveImageState.delegate != null) {
                    progressiveImageState.delegate.onLoadFailed(drawable, th, j);
                    return;
                }
                return;
            case 2:
                // Unlike value and success, the error event carries the throwable.
                EventSource2.dispatch(ThreadStateFactory.createError(ActionHolderB.ACTION, LazyMode.ERROR, th), this.target);
                return;
            default:
                // Kinds other than 0, 1 and 2 react only to failure; success and value events do
                // nothing for them.
                MultiFunction2.register((MutableStateHolder2) this.target, 91);
                return;
        }
    }

    @Override
    public final void onLoadSuccess(Drawable drawable, ImageRef imageRef, int i, long j) {
        ProgressiveImageState progressiveImageState;
        switch (this.kind) {
            case 0: {
                ViewHolderState viewHolderState = (ViewHolderState) this.target;
                ImageOptions options = ViewHolderState.DEFAULT_OPTIONS;
                // 8 is View.GONE: on success the container is hidden and the click target takes
                // clicks and long clicks again.
                viewHolderState.container.setVisibility(8);
                View view = viewHolderState.clickTarget;
                view.setLongClickable(true);
                view.setClickable(true);
                return;
            }
            case 1:
                progressiveImageState = (ProgressiveImageState) this.target;
                // loaded is set and the image applied before notifyChanged, the same order as in
                // onResult.
                progressiveImageState.loaded = true;
                ProgressiveImageState.applyImage(imageRef, progressiveImageState);
                ProgressiveImageState.notifyChanged(progressiveImageState);
                if (progressiveImageState.delegate != null) {
                    progressiveImageState.delegate.onLoadSuccess(drawable, imageRef, i, j);
                    return;
                }
                return;
            case 2:
                EventSource2.dispatch(ThreadStateFactory.createError(ActionHolderB.ACTION, LazyMode.SUCCESS, null), this.target);
                return;
            default:
                break;
        }
    }
}
