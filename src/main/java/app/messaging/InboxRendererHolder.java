/*
 * Returns a CommentViewHolder only when ModelRuntime finds the inline fragment for the renderer
 * type named in the call; in any other case it returns null.
 */
package app.messaging;

public final class InboxRendererHolder extends BaseModel2 implements StatusOwner {
    @Override
    public StatusHolder6 getStatusHolder() {
        ElementNode node = ModelRuntime.getInlineFragment(
                "BusinessCommentInboxFBPostDetailViewRenderer",
                512924796
        );
        if (node == null) {
            return null;
        }
        return new CommentViewHolder(node);
    }

    public InboxRendererHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
