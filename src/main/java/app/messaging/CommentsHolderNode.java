/*
 * Wraps an optional keyed child in CommentsNode2, returning null when the reader finds nothing
 * under that key.
 */
package app.messaging;

public final class CommentsHolderNode extends ReactionEntry implements ProfileHolderB {
    @Override
    public CommentsSpec getProfileB() {
        ElementNode node = this.treeReader.getTreeNode(-600094315);
        if (node != null) {
            return new CommentsNode2(node);
        }
        return null;
    }

    public CommentsHolderNode(ElementNode node) {
        super(node);
    }
}
