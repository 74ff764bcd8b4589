/*
 * Media block with a TreeNode137 header child and a list of media items. Each TypedMediaList
 * element carries tag 1365506065, so its own getMediaList yields MediaNode24 nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaBlock extends GraphQLTreeNode implements ComponentAction, GraphNode {
    public MediaBlock(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public TreeNode137 getHeader() {
        return (TreeNode137) getCachedNullableTree(806658770, TreeNode137.class, 231023504);
    }

    @Override
    public ImmutableList getMediaItems() {
        return getCachedTreeList(2091818132, TypedMediaList.class, 1365506065);
    }
}
