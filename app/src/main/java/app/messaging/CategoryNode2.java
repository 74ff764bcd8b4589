/*
 * Node that answers TitleNameHolder.getName directly from the inherited name field, unchanged.
 */
package app.messaging;

public final class CategoryNode2 extends GraphQLTreeNode implements TitleNameHolder {
    public CategoryNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
