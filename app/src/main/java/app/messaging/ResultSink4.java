package app.messaging;

/**
 * Accepts one AnalyticsEvent2 and returns nothing, so it fits a lambda.
 */
public interface ResultSink4 {
    void add(AnalyticsEvent2 analyticsEvent4);
}
