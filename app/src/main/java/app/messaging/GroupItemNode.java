/*
 * Exposes a group's id and name strings, both read through inherited field accessors that take no
 * key argument.
 */
package app.messaging;

public final class GroupItemNode extends GraphQLTreeNode implements GroupItemNodeInterface {
    public GroupItemNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return super.getIdField();
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
