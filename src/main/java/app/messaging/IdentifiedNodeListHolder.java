/*
 * Wraps the node from ContinuationHelper.getChildNode as an IdentifiedNodeList, or returns null
 * when it gives none.
 */
package app.messaging;

public final class IdentifiedNodeListHolder extends ReactionEntry implements TopicListHolder2 {
  @Override
  public final TopicList2 getTopicList() {
    TreeNode TreeNode = ContinuationHelper.getChildNode(this);
    return (TreeNode != null) ? new IdentifiedNodeList(TreeNode) : null;
  }
  
  public IdentifiedNodeListHolder(TreeNode node) {
    super(node);
  }
}
