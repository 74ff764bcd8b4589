/*
 * Wraps a ModelRuntime child as MediaListHolder2, one step in the chain from CommentItemsHolder
 * down to MediaListNode; null if absent.
 */
package app.messaging;

public final class CommentViewHolder extends BaseModel2 implements StatusHolder6 {
    @Override
    public StatusProvider3 getStatusProvider() {
        ElementNode node = ModelRuntime.getTreeValue(1285028280);
        if (node == null) {
            return null;
        }
        return new MediaListHolder2(node);
    }

    public CommentViewHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
