/*
 * Wraps one GroupEntryNode child, obtained from the keyed child-tree lookup and cast to its
 * interface.
 */
package app.messaging;

public final class GroupWrapperNode2 extends GraphQLTreeNode implements GroupWrapperNode2Interface {
    public GroupWrapperNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public GroupEntryNodeInterface getGroupEntry() {
        return (GroupEntryNodeInterface) super.getChildTree(GroupEntryNode.class, -634432803);
    }
}
