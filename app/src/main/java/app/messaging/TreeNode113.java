package app.messaging;

public final class TreeNode113 extends GraphQLTreeNode implements SortableItem {
    public TreeNode113(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getKey() {
        return getCachedNullableString(106079);
    }

    @Override
    public String getValue() {
        return getCachedNullableString(1293097329);
    }

    @Override
    public boolean hasOrder() {
        return hasFieldValue(106006350);
    }

    @Override
    public int getOrder() {
        return getIntValue(106006350);
    }

}
