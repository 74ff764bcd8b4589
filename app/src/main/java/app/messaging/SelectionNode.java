/*
 * Wraps an element node and reports one boolean field of it as the enabled state.
 */
package app.messaging;

public final class SelectionNode extends ReactionEntry implements EnabledNode {
    @Override
    public boolean isEnabled() {
        return this.node.getBoolean(629572553);
    }

    public SelectionNode(ElementNode elementNode) {
        super(elementNode);
    }
}
