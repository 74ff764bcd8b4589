/*
 * Adapts a connection node to AttachmentItemView, wrapping its optional list child as
 * SuggestionsList or returning null when it is absent.
 */
package app.messaging;

public final class SuggestionsConnection extends BaseModel2 implements AttachmentItemView {

    @Override
    public AttachmentListView getList() {
        ElementNode child = node.getNullableNode(-1525319953);
        if (child == null) {
            return null;
        }
        return new SuggestionsList(child);
    }

    public SuggestionsConnection(ElementNode parent) {
        super(parent);
    }
}
