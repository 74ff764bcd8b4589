/*
 * Wraps an element as a KindHolder. getKindNode returns a TextListNode2 over an optional child, or
 * null if that child is absent, and getId uses the shared id helper.
 */
package app.messaging;

public final class KindNode extends BaseModel2
    implements KindHolder3 {

    @Override
    public TextListHolder getKindNode() {
        ElementNode element = tree.getChildNode(-2034953805);
        return element != null ? new TextListNode2(element) : null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.stringIdOf(this);
    }

    public KindNode(ElementNode element) {
        super(element);
    }
}
