/*
 * Turns a frame callback into a PlayerTask for the holder's session and posts it to the core's
 * shared callback handler.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerFrameCallback implements FrameCallback {

    public final PlayerSessionHolder value;

    public HandlerFrameCallback(PlayerSessionHolder value) {
        this.value = value;
    }

    @Override
    public final void onFrame(int state) {
        PlayerSessionHolder holder = value;
        AtomicInteger atomicInt = Logger9.SEQUENCE;
        // Only 1 means STARTED; every other value, including 0 and negatives, means STOPPED.
        Integer targetState = state == 1 ? LazyMode.STARTED : LazyMode.STOPPED;
        // Posting means the task runs later on the handler's thread, not on the thread calling
        // onFrame.
        PlayerCoreImpl.CALLBACK_HANDLER.post(new PlayerTask(holder.session, targetState));
    }
}
