/*
 * Node that answers TitleNameProvider.getName with the inherited name field, nothing more.
 */
package app.messaging;

public final class CategoryLabel extends GraphQLTreeNode implements TitleNameProvider {
    public CategoryLabel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
