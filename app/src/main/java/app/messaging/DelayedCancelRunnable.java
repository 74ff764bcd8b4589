/*
 * When it fires, it adds a timeout marker annotation to the logger if the flag is still false, and
 * then always runs the callback.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

// Marks a timeout on the logger unless the row was already read, then runs the callback.
public final class DelayedCancelRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerTltvEventHandler$readTpqRowThenCancel$1";
    public final AtomicBoolean cancelled;
    public final ThreadPRETltvLogger logger;
    public final Function0 callback;

    @NeverInline
    public DelayedCancelRunnable(ThreadPRETltvLogger threadPRETltvLogger, AtomicBoolean atomicBoolean, Function0 callback) {
        this.cancelled = atomicBoolean;
        this.logger = threadPRETltvLogger;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A true flag suppresses only the annotation, not the callback.
        if (!cancelled.get()) {
            this.logger.addMarkerAnnotate("tpq_row_at_cancel", "TIMEOUT");
        }
        // The callback runs in both cases, so the follow-up work it does is never skipped.
        this.callback.invoke();
    }
}
