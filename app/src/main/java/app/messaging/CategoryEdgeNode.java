/*
 * One link in the category chain: getTitleNameHolder reads a child built as CategoryNode2, which
 * holds the name.
 */
package app.messaging;

public final class CategoryEdgeNode extends GraphQLTreeNode implements TitleNameOwner {
    public CategoryEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TitleNameHolder getTitleNameHolder() {
        return (TitleNameHolder) getCachedNullableTree(1193469627, CategoryNode2.class, 1273466843);
    }
}
