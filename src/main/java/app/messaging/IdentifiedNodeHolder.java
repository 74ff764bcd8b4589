/*
 * Wraps an optional child node as an IdentifiedNode, or returns null when the child is absent.
 */
package app.messaging;

public final class IdentifiedNodeHolder extends ReactionEntry implements IdRefHolder {
  @Override
  public final IdRef4 getIdRef() {
    TreeNode TreeNode = this.treeReader.getNode(951526432);
    return (TreeNode != null) ? new IdentifiedNode(TreeNode) : null;
  }
  
  public IdentifiedNodeHolder(TreeNode node) {
    super(node);
  }
}
