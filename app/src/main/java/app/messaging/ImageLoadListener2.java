/*
 * An image-load listener that turns load outcomes into two callbacks: success runs a no-argument
 * function, and failure passes the throwable to a one-argument function. A shared AtomicBoolean
 * gates both. Failure is forwarded only while the flag reads false, and success is forwarded only
 * when BooleanUtils2.isSet on the flag returns true. Every other callback is empty.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageLoadListener2 implements ImageLoadListener {
    public final Function0 successCallback;
    public final Function1 failureCallback;
    /**
     * Starts false; both outcome callbacks consult this same flag.
     */
    public final AtomicBoolean done = CoroutineUtils.createAtomicBoolean(false);

    @Override
    public void onError(long j, Throwable th) {
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable th, long j) {
        // Only reads the flag; this method never changes it.
        if (!this.done.get()) {
            this.failureCallback.invoke(th);
        }
    }

    @Override
    public void onLoadSuccess(Drawable drawable, ImageSource imageInfo, int i, long j) {
        // The flag is passed to the helper itself rather than its value read directly, unlike the
        // failure path.
        if (BooleanUtils2.isSet(this.done)) {
            this.successCallback.invoke();
        }
    }

    @Override
    public void onPlaceholder(Drawable drawable, long j) {
    }

    @Override
    public void onResult(ImageSource imageInfo, long j) {
    }

    @Override
    public void onStart(long j) {
    }

    @Override
    public void onValue(long j, Object obj) {
    }

    public ImageLoadListener2(Function0 function0, Function1 function1) {
        this.successCallback = function0;
        this.failureCallback = function1;
    }
}
