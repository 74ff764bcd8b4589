/*
 * Wraps the node from ContinuationHelper.getChildNode as an IdentifiedNodeList, or returns null
 * when it gives none.
 */
package app.messaging;

public final class IdentifiedNodeListHolder extends ReactionEntry implements TopicListHolder2 {
  @Override
  public final TopicList2 getTopicList() {
    ElementNode ElementNode = ContinuationHelper.getChildNode(this);
    return (ElementNode != null) ? new IdentifiedNodeList(ElementNode) : null;
  }
  
  public IdentifiedNodeListHolder(ElementNode node) {
    super(node);
  }
}
