/*
 * A comment summary: how many comments there are and whether that count is shown.
 */
package app.messaging;

public interface CommentCountInfo extends GraphQlNodeMarker {
    int getCommentCount();

    boolean isCommentCountVisible();
}
