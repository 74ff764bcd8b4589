/*
 * Exposes a payload node. Its optional stream child is wrapped as SuggestionsStreamSuccess, and
 * isComplete reads a boolean field straight from the node.
 */
package app.messaging;

public final class SuggestionsPayload extends BaseModel2 implements PayloadEntryView {

    @Override
    public PayloadView getStream() {
        ElementNode child = node.getNullableNode(-340323263);
        if (child == null) {
            return null;
        }
        return new SuggestionsStreamSuccess(child);
    }

    @Override
    public boolean isComplete() {
        return node.getBooleanValue(-1867169789);
    }

    public SuggestionsPayload(ElementNode parent) {
        super(parent);
    }
}
