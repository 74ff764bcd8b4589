package app.messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to one looper; MainHandler is the one for the main looper.
 */
public abstract class LooperHelper extends Handler {
    public LooperHelper(Looper looper) {
        super(looper);
    }
}
