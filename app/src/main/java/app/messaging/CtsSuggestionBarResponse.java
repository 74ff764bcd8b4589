/*
 * Resolves the child node looked up by both type name and key into a CtsSuggestionBarStatus,
 * returning null when the reader finds no such child; each call allocates a new wrapper.
 */
package app.messaging;

public final class CtsSuggestionBarResponse extends BaseModel2 implements CursorSourceHolder {
    @Override
    public CursorSource getCursorSource() {
        ElementNode node = this.treeReader.getNamedNode("BizInboxCTSSuggestionBarResponse", -797562815);
        return node != null ? new CtsSuggestionBarStatus(node) : null;
    }

    public CtsSuggestionBarResponse(ElementNode treeReader) {
        super(treeReader);
    }
}
