/*
 * Wraps the keyed child as a LargeNode through getLargeNode, or returns null when the runtime
 * reports no node for that key.
 */
package app.messaging;

public final class LargeNodeHolder extends BaseModel2 implements LargeNodeHolderProvider {
    @Override
    public final LargeNodeProvider getLargeNode() {
        ElementNode node = ModelRuntime.getNode(357995711);
        return node != null ? new LargeNode(node) : null;
    }

    public LargeNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
