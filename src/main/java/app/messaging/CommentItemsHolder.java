/*
 * Entry of the chain down to MediaListNode: wraps a ModelRuntime child as CommentItemHolder, or
 * returns null when that child is absent.
 */
package app.messaging;

public final class CommentItemsHolder extends BaseModel2 implements StatusContainer2 {
    @Override
    public StatusWrapper getStatusWrapper() {
        ElementNode node = ModelRuntime.getTreeValue(-603244481);
        if (node == null) {
            return null;
        }
        return new CommentItemHolder(node);
    }

    public CommentItemsHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
