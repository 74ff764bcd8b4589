/*
 * The interface that ThumbContainer and CommentEdgeWrapper implement under this name, with the
 * methods they override.
 */
package app.messaging;

public interface SortListOwner {
    SortListHolder getSortListHolder();
}
