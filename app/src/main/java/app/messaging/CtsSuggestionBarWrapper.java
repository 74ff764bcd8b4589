/*
 * Middle link of the suggestion-bar chain: getCursorSourceHolder wraps the keyed child in a
 * CtsSuggestionBarResponse, or returns null when that child is absent.
 */
package app.messaging;

public final class CtsSuggestionBarWrapper extends BaseModel2 implements CursorHolder2 {
    @Override
    public CursorSourceHolder getCursorSourceHolder() {
        ElementNode node = this.treeReader.getNode(-340323263);
        return node != null ? new CtsSuggestionBarResponse(node) : null;
    }

    public CtsSuggestionBarWrapper(ElementNode treeReader) {
        super(treeReader);
    }
}
