/*
 * Starts a chain of optional children: this node's child becomes an ActionLabelListHolder, and a
 * null at any level ends the walk.
 */
package app.messaging;

public final class ActionLabelListWrapper extends ReactionEntry implements GroupItemListSource {
  @Override
  public final GroupItemListHolder getGroupItemListHolder() {
    TreeNode TreeNode = this.treeReader.getNode(727458913);
    return (TreeNode != null) ? new ActionLabelListHolder(TreeNode) : null;
  }
  
  public ActionLabelListWrapper(TreeNode node) {
    super(node);
  }
}
