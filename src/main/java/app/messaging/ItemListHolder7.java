/*
 * Wraps an optional child node as an ItemListWrapper3, or returns null when it is absent, so
 * callers must check.
 */
package app.messaging;

public final class ItemListHolder7 extends ReactionEntry implements MetadataHolder2 {
  @Override
  public final MetadataSource2 getMetadataSource() {
    TreeNode TreeNode = this.treeReader.getNode(-2010574910);
    return (TreeNode != null) ? new ItemListWrapper3(TreeNode) : null;
  }
  
  public ItemListHolder7(TreeNode node) {
    super(node);
  }
}
