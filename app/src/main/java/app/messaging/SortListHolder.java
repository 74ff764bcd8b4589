/*
 * What CommentEdgeNode and ThumbRefHolder give: the sort list under them.
 */
package app.messaging;

public interface SortListHolder {
    SortListProvider getSortList();
}
