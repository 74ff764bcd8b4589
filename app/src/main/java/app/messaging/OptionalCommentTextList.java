/*
 * Reached from CommentSummary.getCommentList. It yields an OptionalCommentText or null, so
 * reaching the text takes two null checks.
 */
package app.messaging;

public final class OptionalCommentTextList extends BaseModel2 implements TextWrapperProvider3 {
    @Override
    public CommentTextProvider getTextWrapper() {
        ElementNode node = delegate.getNode(-1399907075);
        return node != null ? new OptionalCommentText(node) : null;
    }

    public OptionalCommentTextList(ElementNode node) {
        super(node);
    }
}
