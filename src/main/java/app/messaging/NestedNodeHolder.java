/*
 * Wraps the child from BaseModel2.getNodeChild as a NestedNode, returning null when that helper
 * gives no child.
 */
package app.messaging;

public final class NestedNodeHolder extends BaseModel2 implements MediaEdge6 {
    @Override
    public MediaNode25 getNestedNodeHolder() {
        ElementNode nodeChild = BaseModel2.getNodeChild(this);
        if (nodeChild != null) {
            return new NestedNode(nodeChild);
        }
        return null;
    }

    public NestedNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
