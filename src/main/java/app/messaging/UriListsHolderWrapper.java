/*
 * Top of the URI chain: wraps the node from BaseModel2.getPrimaryTree as a UriListsWrapper,
 * returning null when that helper yields none.
 */
package app.messaging;

public final class UriListsHolderWrapper extends BaseModel2 implements CommentListRoot {
    @Override
    public final CommentListOwner getCommentListOwner() {
        ElementNode primaryTree = BaseModel2.getPrimaryTree(this);
        return primaryTree != null ? new UriListsWrapper(primaryTree) : null;
    }

    public UriListsHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
