/*
 * Wraps an optional child node as a ComposerItemList, returning null when the child is missing.
 */
package app.messaging;

public final class ComposerItemListHolder extends ReactionEntry implements TileListHolder {
  @Override
  public final TileList getTileList() {
    TreeNode TreeNode = this.treeReader.getNode(669404575);
    return (TreeNode != null) ? new ComposerItemList(TreeNode) : null;
  }
  
  public ComposerItemListHolder(TreeNode node) {
    super(node);
  }
}
