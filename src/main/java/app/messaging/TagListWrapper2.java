/*
 * Wraps the node from MessagingUiHelpers.getUserNode as a TagListHolder4, or returns null when it
 * gives none.
 */
package app.messaging;

public final class TagListWrapper2 extends ReactionEntry implements TagListWrapperSource {
  @Override
  public final TagListHolderSource getTagListHolder() {
    TreeNode TreeNode = MessagingUiHelpers.getUserNode(this);
    return (TreeNode != null) ? new TagListHolder4(TreeNode) : null;
  }
  
  public TagListWrapper2(TreeNode node) {
    super(node);
  }
}
