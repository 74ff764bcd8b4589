/*
 * Wraps the required comment child as CommentNode3 without a null check, reading the same key as
 * StoryNode8.
 */
package app.messaging;

public final class CommentHolder extends BaseModel2 implements CommentItemModel {
    public CommentHolder(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ThreadEntry6 getCommentItem() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -384758334);
        return new CommentNode3(elementNode);
    }
}
