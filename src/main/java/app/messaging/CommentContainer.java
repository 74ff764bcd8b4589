/*
 * Takes its child from BaseModel2.getChildNode and wraps it as CommentHolder, or returns null when
 * there is no child.
 */
package app.messaging;

public final class CommentContainer extends BaseModel2 implements CommentHolderModel {
    public CommentContainer(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final CommentItemModel getCommentHolder() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new CommentHolder(childNode);
        }
        return null;
    }
}
