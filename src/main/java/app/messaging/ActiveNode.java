/*
 * Exposes an active flag and an optional NestedNodeList child, which is null when the node lacks
 * it.
 */
package app.messaging;

public final class ActiveNode extends BaseModel2 implements StoryTargetNode {
    @Override
    public boolean isActive() {
        return this.node.getBoolean(892344658);
    }

    @Override
    public MediaList getNestedWrapper() {
        ElementNode node = this.node.getNode(-1483747713);
        if (node != null) {
            return new NestedNodeList(node);
        }
        return null;
    }

    /**
     * Checks for the presence of the same key that isActive reads, so callers can tell an unset
     * flag apart from whatever getBoolean returns for it.
     */
    @Override
    public boolean hasActiveField() {
        return this.node.hasFieldValue(892344658);
    }

    public ActiveNode(ElementNode elementNode) {
        super(elementNode);
    }
}
