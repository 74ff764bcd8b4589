/*
 * Reports a suggested tab load timeout when run, at most once for each time the holder's flag is
 * set to true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.xapp.messaging.composer.suggested.event.SuggestedTabLoadTimedOutEvent;

public final class SuggestedLoadTimeoutRunnable implements Runnable {
    public final RunnableHolder2 reporter;

    public SuggestedLoadTimeoutRunnable(RunnableHolder2 holder) {
        this.reporter = holder;
    }

    @Override
    public final void run() {
        final RunnableHolder2 holder = reporter;
        final AtomicBoolean atomicBoolean = holder.flag;
        // Atomically flips true to false, so only one caller wins. If the flag is already false,
        // the timeout event is not dispatched.
        if (atomicBoolean.compareAndSet(true, false)) {
            holder.eventSink.dispatch(SuggestedTabLoadTimedOutEvent.INSTANCE);
        }
    }
}
