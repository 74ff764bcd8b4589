/*
 * A view that HistoryLoader implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HistoryProvider {
    Object loadHistory(long timestampMs);
}
