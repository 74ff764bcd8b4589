/*
 * Reads one boolean comment field from the wrapped node.
 */
package app.messaging;

public final class CommentFlag extends BaseModel2 implements CommentFlagInfo {
    @Override
    public boolean isCommentOpen() {
        return delegate.getBoolean(-1573884311);
    }

    @Override
    public boolean hasCommentFlag() {
        // Checks the same key that isCommentOpen reads, so an unset field can be told apart from
        // false.
        return delegate.hasFieldValue(-1573884311);
    }

    public CommentFlag(ElementNode node) {
        super(node);
    }
}
