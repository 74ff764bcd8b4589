/*
 * Holds an optional GroupLabelNode child and an expanded flag, each read through inherited
 * accessors keyed by an integer.
 */
package app.messaging;

public final class GroupEntryNode extends GraphQLTreeNode implements GroupEntryNodeInterface {
    public GroupEntryNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public GroupLabelNodeInterface getGroupLabel() {
        return (GroupLabelNodeInterface) super.getCachedNullableTree(1193469627, GroupLabelNode.class, 866367581);
    }

    @Override
    public boolean isExpanded() {
        return super.getBooleanValue(-1667717276);
    }
}
