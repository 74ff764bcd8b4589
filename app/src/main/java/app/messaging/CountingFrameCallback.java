/*
 * Publishes each frame number through a shared counter and wakes every thread waiting on the
 * owner's lock.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingFrameCallback implements FrameCallback {
    public final Logger9 owner;
    public final AtomicInteger frameCount;

    public CountingFrameCallback(Logger9 owner, AtomicInteger frameCount) {
        this.owner = owner;
        this.frameCount = frameCount;
    }

    @Override
    public final void onFrame(int frames) {
        Logger9 c = owner;
        // The counter is set before notifyAll, so a woken waiter that reads it sees this frame's
        // value.
        frameCount.set(frames);
        Object parent = c.lock;
        // notifyAll needs the monitor held, otherwise it throws IllegalMonitorStateException.
        synchronized (parent) {
            parent.notifyAll();
        }
    }
}
