package app.messaging;

/**
 * The kind of community event a CommunityMessagingLoggerModel logs; value is the string logged.
 */
public enum LoggerEventType {
    CLICK,
    COMMUNITY_COMPOSER_TAP,
    SKIP;

    public final String value = name().toLowerCase(java.util.Locale.ROOT);
}
