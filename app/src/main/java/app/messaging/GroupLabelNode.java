/*
 * Exposes one name string for a group label through the inherited name-field accessor.
 */
package app.messaging;

public final class GroupLabelNode extends GraphQLTreeNode implements GroupLabelNodeInterface {
    public GroupLabelNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
