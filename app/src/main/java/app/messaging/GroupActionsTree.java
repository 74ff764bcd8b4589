package app.messaging;

/**
 * The tree model of a group's actions, read by NoteStatusTreeModel.getGroup().
 */
public final class GroupActionsTree extends GraphQLTreeNode implements GroupActions {
    public GroupActionsTree(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
