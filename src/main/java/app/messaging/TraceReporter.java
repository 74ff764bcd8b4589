/*
 * Records notification-pipeline events for one user session to three sinks: the EventLogger14
 * analytics instance, a DarkDropSender resolved lazily from traceLazy, and the
 * "notification_instance" PushDataSource text log. Dark-drop and suppression events reach the
 * DarkDropSender only when NotifTraceFlags is enabled for the session. When it is off, only
 * analytics receives them, with a state value of 3. Every public entry point except logDarkDrop
 * ends with a readable report to the text log.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TraceReporter {
    public final PushDataSource logger;
    public final FbUserSession userSession;
    public final LazyProvider4 traceLazy;

    /**
     * The sender provider is created here but resolved only when an event is sent. The text logger
     * comes from the shared LogInstanceRegistry, which returns the same cached instance to every
     * reporter.
     */
    public TraceReporter(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession, 0);
        userSession = fbUserSession;
        traceLazy = ProviderFactory2.create(32842);
        logger = ((LogInstanceRegistry)ServiceLocator6.locate(ServiceLocatorKeys.currentScope(), 114857)).getInstance("notification_instance");
    }

    /**
     * Static, taking the reporter explicitly: it writes analytics first, then sends reason and
     * detail in a DEFAULT Envelope in DARK_DROP mode keyed by otid. It writes no text-log line
     * itself.
     */
    public static final void logDarkDrop(TraceReporter traceReporter, String otid, String detail, int reason) {
        EventLogger14.instance().logDarkDrop(otid, reason, detail);
        DarkDropSender darkDropSender = (DarkDropSender)LazyProvider4.resolve(traceReporter.traceLazy);
        FbUserSession fbUserSession = traceReporter.userSession;
        Envelope dropEnvelope = new Envelope(EventTags.DEFAULT);
        dropEnvelope.putInt("mdcore_dark_drop_reason", reason);
        dropEnvelope.putString("mdcore_dark_drop_reason_detail", detail);
        DarkDropSender.send(fbUserSession, darkDropSender, dropEnvelope, LazyMode.DARK_DROP, otid);
    }

    public final void logSuppressed(
              SuppressionReason suppressionReason, String otid) {
        Preconditions2.requireNonNull(suppressionReason);
        NotifTraceFlags notifTraceFlags = NotifTraceFlags.instance;
        FbUserSession fbUserSession = userSession;
        if (notifTraceFlags.isEnabled(fbUserSession)) {
            EventLogger14.instance().logSuppressed(suppressionReason, otid);
            DarkDropSender darkDropSender = (DarkDropSender) LazyProvider4.resolve(traceLazy);
            int reason = suppressionReason.code;
            Envelope payload = new Envelope(EventTags.DEFAULT);
            payload.putInt("mdcore_dark_suppress_reason", reason);
            DarkDropSender.send(fbUserSession, darkDropSender, payload, LazyMode.SUPPRESSED, otid);
        } else {
            AnalyticsLogger8 eventLogger = EventLogger14.instance();
            eventLogger.logSuppressedWithState(suppressionReason, 3, otid);
        }
        String name = suppressionReason.name();
        logger.report("notif_processing","MDCore notification suppressed, reason=" + name + ", otid=" + otid);
    }

    public final void logResnapshot(Integer type, Integer outcome) {
        AnalyticsLogger8 analyticsLogger = EventLogger14.instance();
        // Maps 0 to 0, 1 to 1 and anything else to 2; for example, type 7 becomes 2 and is named
        // THREAD below. A null argument throws on unboxing.
        int intValue = type.intValue();
        int i = 0;
        if (intValue != 0) {
            i = 1;
            if (intValue != 1) {
                i = 2;
            }
        }
        int intValue2 = outcome.intValue();
        int i2 = 0;
        if (intValue2 != 0) {
            i2 = 1;
            if (intValue2 != 1) {
                i2 = 2;
            }
        }
        analyticsLogger.logResnapshot(i, i2);
        // Names follow the same three-way split: type 0/1/other is UNKNOWN/INBOX/THREAD, and
        // outcome 0/1/other is REQUESTED/SUCCEEDED/FAILED.
        String typeName = intValue != 0 ? intValue != 1 ? "THREAD" : "INBOX" : "UNKNOWN";
        String outcomeName = intValue2 != 0 ? intValue2 != 1 ? "FAILED" : "SUCCEEDED" : "REQUESTED";
        logger.report("notif_processing","MDCore resnapshot — type=" + typeName + ", outcome=" + outcomeName + ", broadcast to all live traces");
    }

    public final void logDelta(String otid) {
        Preconditions2.requireNonNullString(otid);
        EventLogger14.instance().logDelta(otid);
        DarkDropSender darkdropsender = (DarkDropSender)LazyProvider4.resolve(traceLazy);
        // Sent with a null envelope, so only the DELTA mode and otid describe the event.
        DarkDropSender.send(userSession, darkdropsender, null, LazyMode.DELTA, otid);
        logger.report("notif_processing", "MDCore delta received by handler, otid=" + otid);
    }

    public final void logDropped(String otid, Integer code, String detail) {
        // With tracing on, the drop goes through logDarkDrop with fixed reason 22 and code is not
        // passed; otherwise code reaches analytics together with state 3.
        if (NotifTraceFlags.instance.isEnabled(userSession)) {
            logDarkDrop(this, otid, detail, 22);
        } else {
           EventLogger14.instance().logDropped(otid, detail, 3, code);
        }
        logger.report("notif_processing", "MDCore notification dropped, reason=MDCORE_NOTIF_FAILED, detail=" + detail + ", otid=" + otid);
    }
}
