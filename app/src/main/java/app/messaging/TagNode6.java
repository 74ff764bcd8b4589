/*
 * Node that answers NameHolder11.getName directly from the inherited name field, unchanged.
 */
package app.messaging;

public final class TagNode6 extends GraphQLTreeNode implements NameHolder11 {
    public TagNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
