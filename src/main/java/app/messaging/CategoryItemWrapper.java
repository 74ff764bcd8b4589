/*
 * Wraps one category item, building CategoryItemNode through the wrapper-tree getter and returning
 * it as CategoryItemFields.
 */
package app.messaging;

public final class CategoryItemWrapper extends TreeWithGraphQL implements CategoryItemHolder {
    public CategoryItemWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.CategoryItemHolder
    public final CategoryItemFields getCategoryItem() {
        return (CategoryItemFields) getCachedWrapperTree(CategoryItemNode.class, 1506738181);
    }
}
