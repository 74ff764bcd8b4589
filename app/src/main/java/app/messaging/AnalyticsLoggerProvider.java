/*
 * Resolves analytics services for a user session. Each call chooses between a session-scoped
 * instance and a default-keyed global one, using a boolean read from the mobile config unsafe
 * context. getSessionConfig and getMessengerConfigFallback resolve the sampler the same way
 * getMessengerConfig does. getBulkActionConfig builds a named event from that sampler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public abstract class AnalyticsLoggerProvider {

    @NeverInline
    public static AnalyticsLogger getSessionConfig(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        return getMessengerConfig(session);
    }

    public static final AnalyticsLogger getMessengerConfig(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        MobileConfigUnsafeContext mobileConfigUnsafeContext =
                (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();

        // The flag is read again on each call rather than cached here; whichever branch it picks,
        // the result is cast to AnalyticsLogger.
        return (AnalyticsLogger)
            (mobileConfigUnsafeContext.B1R(72342543643192463L) ?
                ServiceLocator4.getForSession(session, 16858) :
                ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16475));
    }

    public static final AnalyticsLogger getMessengerConfigFallback(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);

        MobileConfigUnsafeContext mobileConfigUnsafeContext =
                (MobileConfigUnsafeContext)
                        MobileConfigProvider.getUnsafeContext();

        return (AnalyticsLogger)
            (mobileConfigUnsafeContext.B1R(72342543643192463L) ?
                ServiceLocator4.getForSession(session, 16858) :
                ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16475));
    }

    /**
     * Resolves the sampler first, so the flag choice above applies here too.
     */
    public static AnalyticsEvent2 getBulkActionConfig(FbUserSession fbUserSession) {

        return getMessengerConfig(fbUserSession).createEvent(
                "messenger_bulk_action");
    }

    /**
     * Uses a different flag and different service ids from the sampler lookups, but makes the same
     * session-or-default choice and returns an EventLogger.
     */
    public static final EventLogger getBulkActionSettings(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullAt((Object) fbUserSession, 0);

        return ((MobileConfigUnsafeContext)
            MobileConfigProvider.getUnsafeContext())
            .B1R(72342543643258000L) ?
            (EventLogger)
                ServiceLocator4.getForSession(fbUserSession, 16851) :
            (EventLogger)
                ServiceLocator3.get(
                    ServiceLocatorKeys.currentScope(),
                    16462);
    }

    // The session's analytics logger under the other names that callers use: the same choice as
    // getMessengerConfig.
    public static AnalyticsLogger getLogger(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger forSession(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger get(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger getLoggerForSession(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger loggerForSession(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger loggerFor(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger getLoggerFor(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger getDefault(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger getAnalytics(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger getSampledLogger(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger forUser(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger forSessionSampled(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger of(FbUserSession session) {
        return getMessengerConfig(session);
    }

    public static AnalyticsLogger createLogger(FbUserSession session) {
        return getMessengerConfig(session);
    }
}
