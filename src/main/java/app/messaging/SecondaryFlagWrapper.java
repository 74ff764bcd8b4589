/*
 * Wraps an optional child node as a SecondaryFlag, returning null when the child is missing.
 */
package app.messaging;

public final class SecondaryFlagWrapper extends ReactionEntry implements HiddenFlagHolder {
  @Override
  public final HiddenFlag getHiddenFlag() {
    TreeNode TreeNode = this.treeReader.getNode(-1096387901);
    return (TreeNode != null) ? new SecondaryFlag(TreeNode) : null;
  }
  
  public SecondaryFlagWrapper(TreeNode node) {
    super(node);
  }
}
