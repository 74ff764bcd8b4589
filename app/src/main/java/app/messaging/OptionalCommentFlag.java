/*
 * Optional holder around a CommentFlag. getResult returns null when the keyed node is absent, so
 * callers must check.
 */
package app.messaging;

public final class OptionalCommentFlag extends BaseModel2 implements ResultProvider2 {
    @Override
    public CommentFlagInfo getResult() {
        ElementNode node = delegate.getNode(-297469803);
        return node != null ? new CommentFlag(node) : null;
    }

    public OptionalCommentFlag(ElementNode node) {
        super(node);
    }
}
