/*
 * One search request as the search stages, data sources and list callbacks pass it on (its query
 * text, session and request ids, mode and paging state are read by the search code that uses them).
 */
package app.messaging;

public class MissedCallHandler {
    /** Tells whether the query text has moved on since this request began; null when none watches it. */
    public StringChangeDetector changeDetector;
}
