/*
 * Looks up one fixed-key child of the node and wraps it as FlaggedFrameNodeWrapper, returning null
 * when that child is missing.
 */
package app.messaging;

public final class FlaggedFrameContainerWrapper extends BaseModel2 implements FlaggedFrameContainer {
    public FlaggedFrameContainerWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public FlaggedFrameNode getChild() {
        ElementNode child = this.node.getChildNode(-809489093);
        if (child == null) {
            return null;
        }
        return new FlaggedFrameNodeWrapper(child);
    }
}
