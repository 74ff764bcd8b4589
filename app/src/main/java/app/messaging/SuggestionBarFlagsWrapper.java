/*
 * Wraps the keyed child in a SuggestionBarFlags exposed as the summary, or returns null when the
 * child is missing; sits between SuggestionBarFlagsHolder and SuggestionBarFlags.
 */
package app.messaging;

public final class SuggestionBarFlagsWrapper extends BaseModel2 implements SummarySource {
    @Override
    public RetryInfo getSummary() {
        ElementNode node = this.treeReader.getNode(-1615725874);
        return node != null ? new SuggestionBarFlags(node) : null;
    }

    public SuggestionBarFlagsWrapper(ElementNode treeReader) {
        super(treeReader);
    }
}
