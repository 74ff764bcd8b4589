/*
 * View, share and comment counts and pinned and muted flags, each with a has-method that tells a
 * missing field from a zero or false value.
 */
package app.messaging;

public interface HasCounters {
    int getViewCount();
    boolean isPinned();
    int getShareCount();
    int getCommentCount();
    boolean isMuted();
    boolean hasViewCount();
    boolean hasPinned();
    boolean hasShareCount();
    boolean hasCommentCount();
    boolean hasMuted();
}
