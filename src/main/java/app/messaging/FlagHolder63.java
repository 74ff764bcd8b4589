/*
 * StatusNode view of an ElementNode; isFlagged and hasValue both query the same field id, so they
 * always describe one field.
 */
package app.messaging;

public final class FlagHolder63 extends NodeModel implements StatusNode {
    @Override
    public boolean isFlagged() {
        return this.node.getBool(-2104835955);
    }

    @Override
    public boolean hasValue() {
        return this.node.hasFieldValue(-2104835955);
    }

    public FlagHolder63(ElementNode elementNode) {
        super(elementNode);
    }
}
