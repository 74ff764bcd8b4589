/*
 * Wraps an optional child node as a TitledItem3, or returns null when the tree has no such child.
 */
package app.messaging;

public final class TitledItemHolder extends ReactionEntry implements KeyHolder {
  @Override
  public final KeySource getKeySource() {
    TreeNode TreeNode = this.treeReader.getNode(-57227675);
    return (TreeNode != null) ? new TitledItem3(TreeNode) : null;
  }
  
  public TitledItemHolder(TreeNode node) {
    super(node);
  }
}
