/*
 * Exposes one name value of a tree node through the inherited name-field reader.
 */
package app.messaging;

public final class NameNode15 extends GraphQLTreeNode implements NameNode15Interface {
    public NameNode15(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
