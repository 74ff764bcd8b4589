/*
 * Wraps an element node and reports one boolean field of it as the flagged state.
 */
package app.messaging;

public final class HiddenNode extends ReactionEntry implements FlagProvider3 {
    @Override
    public boolean isFlagged() {
        return this.node.getBoolean(-634286772);
    }

    public HiddenNode(ElementNode elementNode) {
        super(elementNode);
    }
}
