/*
 * Reads a boolean flag by one key and wraps the child under a second key as FrameHolderWrapper,
 * returning null when that child is absent.
 */
package app.messaging;

public final class FlaggedFrameNodeWrapper extends BaseModel2 implements FlaggedFrameNode {
    public FlaggedFrameNodeWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isFlagged() {
        return this.node.getBooleanField(1180545345);
    }

    @Override
    public FrameHolder4 getChild() {
        ElementNode child = this.node.getChildNode(-2041474690);
        if (child == null) {
            return null;
        }
        return new FrameHolderWrapper(child);
    }
}
