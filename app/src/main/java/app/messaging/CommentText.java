/*
 * Wraps a node whose single string field holds the comment text.
 */
package app.messaging;

public final class CommentText extends BaseModel2 implements TextHolder2 {
    @Override
    public String getText() {
        return delegate.getString(1502950793);
    }

    public CommentText(ElementNode node) {
        super(node);
    }
}
