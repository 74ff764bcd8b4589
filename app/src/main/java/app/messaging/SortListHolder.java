/*
 * The interface that ThumbRefHolder and CommentEdgeNode implement under this name, with the
 * methods they override.
 */
package app.messaging;

public interface SortListHolder {
    SortListProvider getSortList();
}
