/*
 * Wraps the element BaseModel2.getNode returns for this edge as an ItemNode19, or returns null
 * when that element is null.
 */
package app.messaging;

public final class ItemEdge extends BaseModel2 implements ItemEdgeApi {
    @Override
    public ItemNode19Api getItemNode() {
        ElementNode child = BaseModel2.getNode(this);
        if (child != null) {
            return new ItemNode19(child);
        }
        return null;
    }

    public ItemEdge(ElementNode elementNode) {
        super(elementNode);
    }
}
