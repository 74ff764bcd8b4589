/*
 * The base result carries a key, a DualMap summary and a completeness flag, and subclasses may
 * shadow each of them.
 */
package app.messaging;

public abstract class ParseResult {
    public final String key;
    public final DualMap summary;
    public final boolean complete;

    public ParseResult(DualMap summary, String key, boolean complete) {
        this.key = key;
        this.summary = summary;
        this.complete = complete;
    }

    /**
     * Reads the flag from the most specific known class: FullParseResult's isCompleteResponse,
     * PartialParseResult's complete, otherwise KeyedParseResult's complete, otherwise this class's
     * own field.
     */
    public boolean isCompleteResponse() {
        if (this instanceof KeyedParseResult) {
            KeyedParseResult keyed = (KeyedParseResult) this;
            if (keyed instanceof FullParseResult) {
                return ((FullParseResult) keyed).isCompleteResponse;
            } else if (keyed instanceof PartialParseResult) {
                return ((PartialParseResult) keyed).complete;
            } else {
                return keyed.complete;
            }
        } else {
            return this.complete;
        }
    }
}
