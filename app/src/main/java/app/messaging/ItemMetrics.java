/*
 * Metrics node: reach, impressions, clicks and conversions as ints, engagement, trend and period
 * as strings, and four boolean status getters.
 */
package app.messaging;

public interface ItemMetrics extends GraphQlNodeMarker {
    int getReach();

    String getEngagement();

    int getImpressions();

    int getClicks();

    int getConversions();

    String getTrend();

    String getPeriod();

    boolean isSampled();

    boolean isGoalMet();

    boolean isAnomalous();

    boolean isStable();
}
