/*
 * Wraps an optional child node as an ActionLabelList, returning null rather than an empty list
 * when it is absent.
 */
package app.messaging;

public final class ActionLabelListHolder extends ReactionEntry implements GroupItemListHolder {
  @Override
  public final GroupItemList getGroupItemList() {
    TreeNode TreeNode = this.treeReader.getNode(-1484121912);
    return (TreeNode != null) ? new ActionLabelList(TreeNode) : null;
  }
  
  public ActionLabelListHolder(TreeNode node) {
    super(node);
  }
}
