/*
 * Top of the category chain, returning its single child built as CategoryNode4 under one key.
 */
package app.messaging;

public final class CategoryWrapper extends TreeWithGraphQL implements CategoryHolder2 {
    public CategoryWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.CategoryHolder
    public final CategoryNode getCategory() {
        return (CategoryNode) getCachedNullableTree(-639172216, CategoryNode4.class, -359553285);
    }
}
