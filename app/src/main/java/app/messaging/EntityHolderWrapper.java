/*
 * Looks up the node's child under one fixed key and wraps it as HeldEntityWrapper, returning null
 * instead when that child is absent.
 */
package app.messaging;

public final class EntityHolderWrapper extends BaseModel2 implements EntityHolder3 {
    public EntityHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public HeldEntity getChild() {
        ElementNode child = this.node.getChildNode(-1349685549);
        if (child == null) {
            return null;
        }
        return new HeldEntityWrapper(child);
    }
}
