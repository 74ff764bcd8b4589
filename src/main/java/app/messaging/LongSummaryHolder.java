/*
 * Holds a long time, a note suggestion summary and a summary callback.
 */
package app.messaging;

public final class LongSummaryHolder {
    public long time;
    public NoteSuggestionSummary summary;
    public SummaryCallback callback;
}
