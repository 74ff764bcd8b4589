package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class QuickLogHolder {
    public QuickPerformanceLogger logger;
    /**
     * A single counter shared by every instance, unlike the per-instance logger field.
     */
    public static final AtomicInteger counter = AppointmentEventHelper.newAtomicInteger();

    /** Made empty; its logger is set right after. */
    public QuickLogHolder(int i) {
    }
}
