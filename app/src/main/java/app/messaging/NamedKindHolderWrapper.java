/*
 * Looks up one fixed-key child of the node and wraps it as NamedKindWrapper, giving null instead
 * when the node has no such child.
 */
package app.messaging;

public final class NamedKindHolderWrapper extends BaseModel2 implements NamedKindHolder {
    public NamedKindHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public NamedKind getChild() {
        ElementNode child = this.node.getChildNode(458001528);
        if (child == null) {
            return null;
        }
        return new NamedKindWrapper(child);
    }
}
