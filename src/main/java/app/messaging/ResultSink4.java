package app.messaging;

/**
 * Accepts one AnalyticsEvent4 and returns nothing, so it fits a lambda.
 */
public interface ResultSink4 {
    void add(AnalyticsEvent4 analyticsEvent4);
}
