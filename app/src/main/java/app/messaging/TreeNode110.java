package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode110 extends GraphQLTreeNode implements MediaCollection {
    public TreeNode110(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList<? extends NamedUriNode> getEntries() {
        return getCachedTreeList(-1422944994, TreeNode102.class, 1802858781);
    }

    @Override
    public ImmutableList<? extends ListingPage> getMediaList() {
        return getCachedTreeList(-738997328, TreeNode108.class, 1359341795);
    }

    @Override
    public TextNode getAttribution() {
        return (TextNode) getCachedNullableTree(954925063, TreeNode109.class, -595284192);
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }
}
