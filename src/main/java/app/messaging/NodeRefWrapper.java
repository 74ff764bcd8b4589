/*
 * Wraps an optional child node as a NodeRefHolder, returning null when it is absent.
 */
package app.messaging;

public final class NodeRefWrapper extends ReactionEntry implements RangeSource {
  @Override
  public final NodeRefHolderSource getRange() {
    TreeNode TreeNode = this.treeReader.getNode(-1230925466);
    return (TreeNode != null) ? new NodeRefHolder(TreeNode) : null;
  }
  
  public NodeRefWrapper(TreeNode node) {
    super(node);
  }
}
