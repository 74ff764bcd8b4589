/*
 * Logs one analytics event for an XMA interaction under the given user session, with the event
 * type, name, surface and action as parameters.
 */
package app.messaging;

public final class XmaEventLogger {
    public XmaEventLogger() {
    }

    public static final void logXmaEvent(BigCardEvent bigCardEvent, XmaEventName xmaEventName, XmaEventType xmaEventType, XmaSurface xmaSurface, com.facebook.auth.usersession.FbUserSession fbUserSession) {
        AnalyticsEvent2 hoisted = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent(StringTable11.getString(2364));
        // Parameters are filled in and the event sent only when the event is sampled; otherwise
        // nothing is logged.
        if (hoisted.isSampled()) {
            hoisted.putParam(xmaEventType, "event_type");
            hoisted.putParam(xmaEventName, "event_name");
            hoisted.putParam(xmaSurface, "surface");
            hoisted.putParam(bigCardEvent, "action");
            // The remaining fields are always written as null.
            hoisted.putParam(null, StringTable11.getString(1338));
            hoisted.putStringParam("error_message", null);
            hoisted.putStringParam("extra_info", null);
            hoisted.log();
        }
    }

    public XmaEventLogger(int i) {
    }
}
