/*
 * Wraps the primary-tree child in CommentsHolderNode, giving a two-hop, null-checked path down to
 * the comments block.
 */
package app.messaging;

public final class CommentsContainerNode extends ReactionEntry implements ProfileHolderC {
    @Override
    public ProfileHolderB getProfileRefA() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new CommentsHolderNode(node);
        }
        return null;
    }

    public CommentsContainerNode(ElementNode node) {
        super(node);
    }
}
