/*
 * Exposes one child node, looked up by both name and key, as a SupportInboxItem, or null when that
 * child is missing.
 */
package app.messaging;

public final class SupportInboxMessengerItem extends ReactionEntry implements StateSource2 {
  @Override
  public final ItemSettings getState() {
    TreeNode TreeNode = this.treeReader.getNodeByName("SupportInboxMessengerItemListData", 1449958107);
    return (TreeNode != null) ? new SupportInboxItem(TreeNode) : null;
  }
  
  public SupportInboxMessengerItem(TreeNode node) {
    super(node);
  }
}
