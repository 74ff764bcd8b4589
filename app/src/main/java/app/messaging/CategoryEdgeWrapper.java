/*
 * Category list edge whose node, read with getNodeTree, is a CategoryEdgeNode leading down to
 * CategoryNode2.
 */
package app.messaging;

public final class CategoryEdgeWrapper extends GraphQLTreeNode implements TitleNameRoot {
    public CategoryEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TitleNameOwner getTitleNameOwner() {
        return (TitleNameOwner) getNodeTree(CategoryEdgeNode.class, 1636429015);
    }
}
