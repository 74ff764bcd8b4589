/*
 * The interface that CommentFlag implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CommentFlagInfo {
    boolean hasCommentFlag();
    boolean isCommentOpen();
}
