/*
 * Re-declares key, summary and completeness, passes them unchanged to ParseResult, and keeps its
 * own copies.
 */
package app.messaging;

public abstract class KeyedParseResult extends ParseResult {
    public final String key;
    public final DualMap summary;
    public final boolean complete;

    public KeyedParseResult(DualMap summary, String key, boolean complete) {
        super(summary, key, complete);
        this.key = key;
        this.summary = summary;
        this.complete = complete;
    }
}
