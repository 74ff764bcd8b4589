/*
 * Tracks statistics for the holder that owns it (ConcurrentMapHolder6 starts with
 * DefaultStatsTracker).
 */
package app.messaging;

public interface StatsTracker {
}
