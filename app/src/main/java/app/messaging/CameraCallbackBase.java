/*
 * The result callback of a camera operation. Each subclass takes the forms it needs: a captured
 * bitmap is the operation's result, a result goes on to the plain success of callbacks that take
 * none, and a failure goes on to onError, which logs what no subclass handles.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.util.Log;

public abstract class CameraCallbackBase {
    public void onBitmapReady(Bitmap bitmap) {
        onSuccess(bitmap);
    }

    public void onSuccess(Object result) {
        onSuccess();
    }

    /** Success with no result; nothing more to do unless a subclass waits for it. */
    public void onSuccess() {
    }

    public void onFailure(Exception exc) {
        onError(exc);
    }

    public void onError(Throwable th) {
        Log.w("CameraCallbackBase", "camera operation failed", th);
    }
}
