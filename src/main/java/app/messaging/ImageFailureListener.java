/*
 * Reports image load failures to an optional three-argument callback, and starts animation once
 * the final drawable is set if that drawable is animatable. Both hooks override the dispatching
 * base listener.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function3;

public final class ImageFailureListener extends DispatchingImageListener {
    public final Function3 failureHandler;

    public ImageFailureListener(Function3 failureHandler) {
        super();
        this.failureHandler = failureHandler;
    }

    @Override
    public void onFailure(Drawable drawable, Throwable error, long timeMs) {
        // The callback gets its arguments in a different order from this method: time first, then
        // drawable, then error. A null handler drops the failure without notice.
        Function3 handler = this.failureHandler;
        if(handler != null) {
            handler.invoke(timeMs, drawable, error);
        }
    }

    @Override
    public void onFinalImageSet(Drawable drawable, ImageInfo4 imageInfo, int index, long timeMs) {
        if((drawable instanceof Animatable)) {
            Animatable animatableDrawable = ((Animatable)drawable);
            if(animatableDrawable != null) {
                animatableDrawable.start();
            }
        }
    }
}
