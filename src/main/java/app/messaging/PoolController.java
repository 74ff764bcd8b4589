/*
 * Contract for a controller that hands out pooled buffers on a given handler, exposes a frame
 * queue, and takes a callback and release call.
 */
package app.messaging;

import android.os.Handler;

public interface PoolController extends BaseController {
    public static final ControllerDefaults DEFAULT = new ControllerDefaults(0);

    PooledBuffer acquire(Handler handler, int i);

    FrameQueue getQueue();

    void release();

    void setCallback(PoolCallback callback);

    void dispatch(int i, int i2, int i3, boolean z, int i4, int i5);
}
