package app.messaging;

/**
 * Looks up an AnalyticsEvent2 by a String key and a long argument.
 */
public interface KeyedResolver {
    AnalyticsEvent2 get(String key, long range);
}
