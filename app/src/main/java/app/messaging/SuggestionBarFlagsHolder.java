/*
 * Outermost link of the flags chain: getSummarySource wraps the keyed child in a
 * SuggestionBarFlagsWrapper, whose getSummary in turn yields SuggestionBarFlags, with null at
 * either missing step.
 */
package app.messaging;

public final class SuggestionBarFlagsHolder extends BaseModel2 implements SummaryHolder6 {
    @Override
    public SummarySource getSummarySource() {
        ElementNode node = this.treeReader.getNode(-227150740);
        return node != null ? new SuggestionBarFlagsWrapper(node) : null;
    }

    public SuggestionBarFlagsHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
