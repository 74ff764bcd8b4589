/*
 * Aggregates one node's optional reference, node-list and flags children with an int count. Each
 * child getter wraps its node or returns null.
 */
package app.messaging;

public final class NodeRefHolder extends ReactionEntry implements NodeRefHolderSource {
  @Override
  public final NamedNodeSource getNodeRef() {
    TreeNode TreeNode = this.treeReader.getNode(1968590782);
    return (TreeNode != null) ? new NamedNode2(TreeNode) : null;
  }
  
  @Override
  public final NodeListHolderSource getNodeList() {
    TreeNode TreeNode = this.treeReader.getNode(-1782890311);
    return (TreeNode != null) ? new NodeListHolder2(TreeNode) : null;
  }
  
  @Override
  public final int getNodeCount() {
    // An int is returned directly, so an absent field cannot be told apart here.
    return this.treeReader.getInt(-2077151615);
  }
  
  @Override
  public final NodeFlagsSource getNodeFlags() {
    TreeNode TreeNode = this.treeReader.getNode(-459573593);
    return (TreeNode != null) ? new NodeFlags(TreeNode) : null;
  }
  
  public NodeRefHolder(TreeNode node) {
    super(node);
  }
}
