/*
 * Groups a comment's text list and count with four boolean state fields. Each nested part is
 * wrapped only when its node exists, so callers must null-check both getters.
 */
package app.messaging;

public final class CommentSummary extends BaseModel2 implements CommentSummaryInfo {
    @Override
    public TextWrapperProvider3 getCommentList() {
        ElementNode node = delegate.getNode(-2010378037);
        // Reaching the text takes two more null-checked hops: OptionalCommentTextList, then
        // OptionalCommentText, then CommentText.
        return node != null ? new OptionalCommentTextList(node) : null;
    }

    @Override
    public CommentCountInfo getCommentSummary() {
        ElementNode node = delegate.getNode(697257428);
        return node != null ? new CommentCount(node) : null;
    }

    @Override
    public boolean isCommentSummaryShown() {
        return delegate.getBoolean(-126487283);
    }

    @Override
    public boolean isCommentAllowed() {
        return delegate.getBoolean(-1228616029);
    }

    @Override
    public boolean isCommentLocked() {
        return delegate.getBoolean(-126389261);
    }

    @Override
    public boolean isCommentPinned() {
        return delegate.getBoolean(605244427);
    }

    public CommentSummary(ElementNode node) {
        super(node);
    }
}
