/*
 * Creates an RtcEventState named by the event id and stamped with the current time, then attaches
 * an event builder obtained from eventLogger. eventLogger must be set before the call, or
 * checkNotNull fails.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class RtcEventFactory {
    public EventLoggerProvider eventLogger;

    public static final RtcEventState createRtcEventState(final RtcEventFactory rtcEventFactory, final String eventId) {
        final EventLoggerProvider eventLogger = rtcEventFactory.eventLogger;
        Preconditions2.checkNotNull(eventLogger);
        final RtcEventState rtcEventState = new RtcEventState();
        rtcEventState.name = eventId;
        rtcEventState.timestamp = CoroutineUtils.getTimestamp();
        UnexpectedErrorBuilder unexpectedErrorBuilder;
        // If createEvent throws, the error is logged and the state is still returned, but with a
        // null builder. Code that uses builder must therefore handle null.
        try {
            unexpectedErrorBuilder = eventLogger.createEvent(eventId, 659044095);
        } catch (Exception ex) {
            Logger4.logError("RtcUnexpectedEvent", "Failed to create UnexpectedEventBuilder", ex);
            unexpectedErrorBuilder = null;
        }
        rtcEventState.builder = unexpectedErrorBuilder;
        // The write to DUMMY_VOLATILE comes after every field store, so keep it last.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rtcEventState;
    }
}
