/*
 * The handler that the thread view's banner actions and quick promotion triggers post their
 * delayed work on: it runs what is posted on the main thread.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

public class AtomicValueHolder extends Handler {
    public AtomicValueHolder() {
        super(Looper.getMainLooper());
    }
}
