/*
 * A node with: tag holder and tags node.
 * Its nodes read getTagHolder/getTagsNode under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface TagRootRefView extends GraphQlNodeMarker {
    default TagHolderView getTagHolder() {
        return getTagsNode();
    }

    default TagHolderView getTagsNode() {
        return getTagHolder();
    }
}
