/*
 * Node that answers NameProvider6.getName with the inherited name field, nothing more.
 */
package app.messaging;

public final class TagLabel extends GraphQLTreeNode implements NameProvider6 {
    public TagLabel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
