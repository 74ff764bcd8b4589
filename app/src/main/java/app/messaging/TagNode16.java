/*
 * Implements VideoModel with one name string from the inherited name-field accessor.
 */
package app.messaging;

public final class TagNode16 extends GraphQLTreeNode implements VideoModel3 {
    public TagNode16(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
