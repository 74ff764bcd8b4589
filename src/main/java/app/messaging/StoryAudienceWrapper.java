/*
 * Wraps the node from ContinuationHelper.getChildNode as a StoryAudienceHolder, or returns null
 * when it gives none.
 */
package app.messaging;

public final class StoryAudienceWrapper extends ReactionEntry implements SortSource {
  @Override
  public final StoryAudienceSource getSort() {
    TreeNode TreeNode = ContinuationHelper.getChildNode(this);
    return (TreeNode != null) ? new StoryAudienceHolder(TreeNode) : null;
  }
  
  public StoryAudienceWrapper(TreeNode node) {
    super(node);
  }
}
