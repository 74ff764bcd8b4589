/*
 * Category item with an id child, a label, a text value and its own id, mirroring ProductNode3
 * field for field.
 */
package app.messaging;

public final class CategoryItemNode extends TreeWithGraphQL implements CategoryItemFields {
    public CategoryItemNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.CategoryItemFields
    public final IdNodeHolder getCategoryItemId() {
        // Same key as ProductNode3.getProductId, but the child is built as IdNodeB2 with a
        // different final number.
        return (IdNodeHolder) getCachedNullableTree(1028554796, IdNodeB2.class, 967199318);
    }

    @Override // app.messaging.CategoryItemFields
    public final String getCategoryItemLabel() {
        // Also shares its key with ProductNode3's label field.
        return getCachedNullableString(-1690722221);
    }

    @Override // app.messaging.CategoryItemFields
    public final String getCategoryItemText() {
        return getCachedText();
    }

    @Override // app.messaging.CategoryItemFields
    public final String getId() {
        return getCachedId();
    }
}
