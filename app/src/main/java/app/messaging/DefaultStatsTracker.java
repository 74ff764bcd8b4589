/*
 * The shared stats tracker that a holder starts with until it is given another.
 */
package app.messaging;

public final class DefaultStatsTracker implements StatsTracker {
    public static final DefaultStatsTracker INSTANCE = new DefaultStatsTracker();

    private DefaultStatsTracker() {
    }
}
