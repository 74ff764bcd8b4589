/*
 * Middle link between OptionalCommentTextList and CommentText. getTextHolder returns null when its
 * keyed node is missing.
 */
package app.messaging;

public final class OptionalCommentText extends BaseModel2 implements CommentTextProvider {
    @Override
    public TextHolder2 getTextHolder() {
        ElementNode node = delegate.getNode(-1377881982);
        return node != null ? new CommentText(node) : null;
    }

    public OptionalCommentText(ElementNode node) {
        super(node);
    }
}
