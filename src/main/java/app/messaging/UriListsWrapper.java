/*
 * Second link of the URI chain, between UriListsHolderWrapper and UriListHolderWrapper.
 * getCommentListHolder never returns null, so callers need no check at this step.
 */
package app.messaging;

public final class UriListsWrapper extends BaseModel2 implements CommentListOwner {
    @Override
    public final CommentListHolder2 getCommentListHolder() {
        // This child is required, so the result is wrapped without a null check.
        ElementNode childNode = MessagingHelpers2.getRequiredChildNode(model, -771735168);
        return new UriListHolderWrapper(childNode);
    }

    public UriListsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
