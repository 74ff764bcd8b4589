/*
 * Outer layer of the suggestions chain that leads down to StreamSuccessSummary: it turns its
 * optional payload child into a SuggestionsPayload, or null when absent.
 */
package app.messaging;

public final class SuggestionsWrapper extends BaseModel2 implements EntryWrapperView {

    @Override
    public PayloadEntryView getPayload() {
        ElementNode child = node.getNullableNode(-2081290100);
        if (child == null) {
            return null;
        }
        return new SuggestionsPayload(child);
    }

    public SuggestionsWrapper(ElementNode parent) {
        super(parent);
    }
}
