/*
 * Wraps an optional child node as a FlagHolder44, returning null when the child is missing.
 */
package app.messaging;

public final class FlagHolderWrapper extends ReactionEntry implements MutedFlagHolder {
  @Override
  public final MutedFlag getMutedFlag() {
    TreeNode TreeNode = this.treeReader.getNode(155239025);
    return (TreeNode != null) ? new FlagHolder44(TreeNode) : null;
  }
  
  public FlagHolderWrapper(TreeNode node) {
    super(node);
  }
}
