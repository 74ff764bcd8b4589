package app.messaging;

/**
 * What HistoryLoader implements: loadHistory.
 */
public interface HistoryProvider {
    Object loadHistory(long timestampMs);
}
