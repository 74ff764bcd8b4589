/*
 * Wraps the node from ContinuationHelper.getChildNode as a StoryAudienceHolder, or returns null
 * when it gives none.
 */
package app.messaging;

public final class StoryAudienceWrapper extends ReactionEntry implements SortSource {
  @Override
  public final ItemOwnerStamp getSort() {
    ElementNode ElementNode = ContinuationHelper.getChildNode(this);
    return (ElementNode != null) ? new StoryAudienceHolder(ElementNode) : null;
  }
  
  public StoryAudienceWrapper(ElementNode node) {
    super(node);
  }
}
