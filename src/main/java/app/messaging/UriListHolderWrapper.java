/*
 * Next-to-last link of the URI chain: the child becomes a UriListWrapper, or null is returned when
 * the child is absent.
 */
package app.messaging;

public final class UriListHolderWrapper extends BaseModel2 implements CommentListHolder2 {
    @Override
    public final CommentListProvider getCommentList() {
        ElementNode childNodeById = model.getChildNodeById(1003689066);
        return childNodeById != null ? new UriListWrapper(childNodeById) : null;
    }

    public UriListHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
