/*
 * Holds a frame callback, an awake-time clock and the main thread, all fixed at construction. The
 * constructor checks callback and clock before storing them, and it reads the thread from
 * Android's main Looper, so it can be built on any thread.
 */
package app.messaging;

import android.os.Looper;

import com.facebook.common.time.AwakeTimeSinceBootClock;

import dalvik.annotation.optimization.NeverInline;

public final class MainThreadClock implements ThreadAware {
    public final FrameListener6 callback;
    public final AwakeTimeSinceBootClock clock;
    public final Thread mainThread;


    @NeverInline
    public MainThreadClock(final AwakeTimeSinceBootClock clock, final FrameListener6 callback) {
        Preconditions2.checkParameter(callback);
        Preconditions2.checkValue(clock);
        this.callback = callback;
        this.clock = clock;
        final Thread thread = Looper.getMainLooper().getThread();
        Preconditions2.checkResult(thread);
        this.mainThread = thread;
    }
}
