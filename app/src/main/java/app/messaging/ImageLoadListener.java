/*
 * Receives image-load callbacks keyed by a long tag or timestamp. Seven callbacks (placeholder,
 * error, result, start, value, failure with drawable, success) must be implemented, while nine
 * more default to doing nothing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public abstract interface ImageLoadListener {

    // Callbacks — listener lifecycle
    public abstract void onPlaceholder(Drawable drawable, long tag);
    public abstract void onError(long tag, Throwable throwable);
    public abstract void onResult(ImageSource result, long tag);
    public abstract void onStart(long tag);

    // Callbacks — result handlers
    public abstract void onValue(long tag, Object value);
    /**
     * Overloaded by the default onLoadFailed(long, Throwable); the parameter lists differ, so
     * overriding one leaves the other untouched.
     */
    public abstract void onLoadFailed(Drawable drawable, Throwable throwable, long value);
    public abstract void onLoadSuccess(Drawable drawable, ImageSource source, int state, long tag);

    /**
     * Empty defaults let implementers override only the callbacks they need.
     */
    default void onIntermediateFailed(long timestamp, Throwable throwable) {
    }

    default void onLoadCleared(long timestamp, Object payload) {
    }

    default void onLoadStarted(Drawable drawable, long timestamp) {
    }

    default void onLoadCancelled(long timestamp) {
    }

    default void onImageReady(Drawable drawable, Throwable err, long startTime) {
    }

    default void onFinalImage(Drawable drawable, long time) {
    }

    default void onProgress(long time, Object progressInfo) {
    }

    default void onCancelled(long time) {
    }

    default void onLoadFailed(long startTime, Throwable err) {
    }
}
