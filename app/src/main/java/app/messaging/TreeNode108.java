package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode108 extends GraphQLTreeNode implements ListingPage {
    public TreeNode108(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImageHolderNode getMedia() {
        // Passes the same first key as TreeNode107.getAltImageHolder, but with a different node
        // class and second key.
        return (ImageHolderNode) getCachedNullableTree(103772132, TreeNode104.class, -72495287);
    }

    @Override
    public int getTotal() {
        return getIntValue(-533581315);
    }

    @Override
    public ImmutableList<? extends AltHolderNode> getPreviewList() {
        return getCachedTreeList(1048094064, TreeNode107.class, -1769658065);
    }

    @Override
    public int getIndex() {
        return getIntValue(-1643847340);
    }

}
