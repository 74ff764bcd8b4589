/*
 * A parse result that holds only part of the response (ParseResult.isCompleteResponse reads its
 * complete flag); ActionDispatcher9 starts the async component queries of such results.
 */
package app.messaging;

public final class PartialParseResult extends KeyedParseResult {
    public PartialParseResult(DualMap summary, String key, boolean complete) {
        super(summary, key, complete);
    }
}
