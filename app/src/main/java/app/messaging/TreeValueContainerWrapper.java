/*
 * Looks up one fixed-key child of the node and wraps it as TreeValueNodeWrapper, giving null when
 * the child is missing.
 */
package app.messaging;

public final class TreeValueContainerWrapper extends BaseModel2 implements TreeValueContainer {
    public TreeValueContainerWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TreeValueNode getChild() {
        ElementNode child = this.node.getChildNode(215867483);
        if (child == null) {
            return null;
        }
        return new TreeValueNodeWrapper(child);
    }
}
