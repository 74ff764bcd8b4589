/*
 * The one recorder of call events (rejoin attempts, the call settings' impressions, the warnings
 * shown when adding people, timed events such as the picture-in-picture duration). Each event is
 * logged as an AnalyticsEvent2 under its name, with the session, call context or call session key
 * that it belongs to.
 */
package app.messaging;

public final class CallEventRecorder {
    private static final CallEventRecorder INSTANCE = new CallEventRecorder();

    public static CallEventRecorder getInstance() {
        return INSTANCE;
    }

    /** Logs the named event of the call that the session or the call's logging context names. */
    public void logEvent(Object context, String eventName) {
        AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.putString("context", String.valueOf(context));
        event.log();
    }

    /** Logs an event that carries values (such as a duration) under its name. */
    public void record(Object context, Object values, String eventName) {
        AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.putString("context", String.valueOf(context));
        event.putString("values", String.valueOf(values));
        event.log();
    }

    /** Marks the point named marker in the call session that sessionKey names. */
    public void mark(Object sessionKey, String marker) {
        AnalyticsEvent2 event = new AnalyticsEvent2(marker);
        event.putString("call_session", String.valueOf(sessionKey));
        event.log();
    }
}
