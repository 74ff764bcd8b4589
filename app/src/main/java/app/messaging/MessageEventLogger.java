/*
 * Thin wrapper around an EventLoggerImpl built from the constructor arguments. Both methods
 * forward to its log call with a fixed event id, a null payload and the constant 22.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class MessageEventLogger {
    public final EventLoggerImpl eventLogger;

    public MessageEventLogger(long j, long j2, boolean z, boolean z2, long j3) {
        this.eventLogger = new EventLoggerImpl(j, j2, z, z2, j3);
    }

    @NeverInline
    public static final void logEventWithUser(MessageEventLogger messageEventLogger, Long l, String str, long j) {
        // Unlike logEvent, this passes a nullable Long in the third slot and 3 instead of 0 in the
        // sixth.
        messageEventLogger.eventLogger.log(LazyMode.EVENT_ID_WITH_USER, j, l, str, null, 3L, 22L);
    }

    @NeverInline
    public final void logEvent(long j, long j2, String str) {
        this.eventLogger.log(LazyMode.EVENT_ID, j, j2, str, null, 0L, 22L);
    }
}
