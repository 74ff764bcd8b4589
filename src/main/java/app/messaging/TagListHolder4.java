/*
 * Wraps an optional child node as a TagList4, or returns null when that child is absent.
 */
package app.messaging;

public final class TagListHolder4 extends ReactionEntry implements TagListHolderSource {
  @Override
  public final TagListSource getTagList() {
    TreeNode TreeNode = this.treeReader.getNode(-954429273);
    return (TreeNode != null) ? new TagList4(TreeNode) : null;
  }
  
  public TagListHolder4(TreeNode node) {
    super(node);
  }
}
