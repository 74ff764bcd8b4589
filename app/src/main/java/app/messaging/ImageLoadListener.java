package app.messaging;

import android.graphics.drawable.Drawable;

/**
 * Every callback carries a long tag for matching it to its load.
 */
public abstract interface ImageLoadListener {

    // Callbacks — listener lifecycle
    default void onPlaceholder(Drawable drawable, long tag) {
    }
    default void onError(long tag, Throwable throwable) {
    }
    default void onResult(ImageSource result, long tag) {
    }
    default void onStart(long tag) {
    }

    // Callbacks — result handlers
    default void onValue(long tag, Object value) {
    }
    /**
     * Here the tag is the last argument and is called value.
     */
    default void onLoadFailed(Drawable drawable, Throwable throwable, long value) {
    }
    default void onLoadSuccess(Drawable drawable, ImageSource source, int state, long tag) {
    }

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
