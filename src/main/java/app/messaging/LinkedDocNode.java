/*
 * Wraps an element node as a linked-document view whose only getter turns one object child into a
 * ChapterDetails view, or returns null when that child is absent.
 */
package app.messaging;

public final class LinkedDocNode extends BaseModel2 implements LinkedDocView {
    @Override
    public DocView getDoc() {
        ElementNode child = modelRuntime.getObjectField(-227809387);
        if (child != null) {
            return new ChapterDetails(child);
        }
        return null;
    }

    public LinkedDocNode(ElementNode node) {
        super(node);
    }
}
