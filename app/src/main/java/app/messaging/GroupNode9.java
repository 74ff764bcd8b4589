/*
 * Implements GifModel with one name string from the inherited name-field accessor.
 */
package app.messaging;

public final class GroupNode9 extends GraphQLTreeNode implements GifModel {
    public GroupNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
