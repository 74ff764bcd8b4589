/*
 * Generates a user flow id for a fixed flow type, with an instance key derived from a nonce.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

public final class FlowIdGenerator {
    public final ServiceLocator7 mLoggerProvider = MessagingUtils.getFeature131105();

    /** User flow id for marker 30547769, keyed by the nonce reduced modulo 1000000 (never negative). */
    public static final long generateFlowId(FlowIdGenerator forwarder, long nonce) {
        UserFlowLogger logger = AppointmentEventHelper.getUserFlowLogger(forwarder.mLoggerProvider);
        int flowType = 30547769;
        long bounded = nonce % 1000000L;
        // The shifted term is all ones only when bounded is negative, which adds 1000000; for
        // example, nonce -5 gives -5 + 1000000 = 999995, while 0 and positive values pass
        // unchanged.
        int instanceKey = (int) (bounded
                + (0xf4240L & ((bounded ^ 0xf4240L) & (-bounded | bounded)) >> 63));
        return logger.generateFlowId(flowType, instanceKey);
    }
}
