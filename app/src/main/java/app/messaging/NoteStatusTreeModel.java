/*
 * Tree-node variant of the same group lookup, reading the child through the node's cached
 * nullable-tree accessor.
 */
package app.messaging;

public final class NoteStatusTreeModel extends GraphQLTreeNode implements GroupHolder3 {
  public NoteStatusTreeModel(int root, int[] nodes) {
    super(root, nodes, 0);
  }

  @Override
  public GroupActions getGroup() {
    return (GroupActions) getCachedNullableTree(-787953502, GroupActionsTree.class, 949741267);
  }
}
