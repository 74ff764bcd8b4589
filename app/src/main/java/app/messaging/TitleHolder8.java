/*
 * Exposes a TitleNode11 over the child node from ContinuationHelper.getChildNode, the same lookup
 * StoryAttachment3 uses, or null.
 */
package app.messaging;

public final class TitleHolder8 extends ReactionEntry implements TextWrapper3 {

    @Override
    public TextHolder13 getTextWrapper() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TitleNode11(node) : null;
    }

    public TitleHolder8(ElementNode treeNode) {
        super(treeNode);
    }
}
