package app.messaging;

/**
 * What AnalyticsSwitchCallback implements: onResult.
 */
public interface ResultListener4 {
    void onResult(Object obj);
}
