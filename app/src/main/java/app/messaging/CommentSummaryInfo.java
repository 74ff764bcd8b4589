/*
 * A comment summary: the comment list, the comment count, and whether the summary is shown and
 * comments are allowed, locked or pinned.
 */
package app.messaging;

public interface CommentSummaryInfo extends GraphQlNodeMarker {
    TextWrapperProvider3 getCommentList();

    CommentCountInfo getCommentSummary();

    boolean isCommentSummaryShown();

    boolean isCommentAllowed();

    boolean isCommentLocked();

    boolean isCommentPinned();
}
