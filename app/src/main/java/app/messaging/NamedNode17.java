/*
 * Exposes a single name string, read through the inherited name-field accessor.
 */
package app.messaging;

public final class NamedNode17 extends GraphQLTreeNode implements NamedNode17Interface {
    public NamedNode17(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
