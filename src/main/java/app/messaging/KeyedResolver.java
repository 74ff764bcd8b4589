package app.messaging;

/**
 * Looks up an AnalyticsEvent4 by a String key and a long argument.
 */
public interface KeyedResolver {
    AnalyticsEvent4 get(String key, long range);
}
