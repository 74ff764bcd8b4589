/*
 * StatusNode view of an ElementNode; isLive and isSeen both query the same field id, so they
 * always describe one field.
 */
package app.messaging;

public final class FlagHolder63 extends NodeModel implements StatusNode {
    @Override
    public boolean isLive() {
        return this.node.getBool(-2104835955);
    }

    @Override
    public boolean isSeen() {
        return this.node.hasFieldValue(-2104835955);
    }

    public FlagHolder63(ElementNode elementNode) {
        super(elementNode);
    }
}
