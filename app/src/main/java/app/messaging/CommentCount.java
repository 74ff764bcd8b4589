/*
 * Exposes a comment count as an int, plus a separate boolean saying whether that count is visible.
 */
package app.messaging;

public final class CommentCount extends BaseModel2 implements CommentCountInfo {
    @Override
    public int getCommentCount() {
        return delegate.getInt(3560141);
    }

    @Override
    public boolean isCommentCountVisible() {
        return delegate.getBoolean(588471785);
    }

    public CommentCount(ElementNode node) {
        super(node);
    }
}
