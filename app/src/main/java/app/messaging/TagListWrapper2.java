/*
 * Wraps the node from MessagingUiHelpers.getUserNode as a TagListHolder4, or returns null when it
 * gives none.
 */
package app.messaging;

public final class TagListWrapper2 extends ReactionEntry implements TagListWrapperSource {
  @Override
  public final TagListHolderSource getTagListHolder() {
    ElementNode ElementNode = MessagingUiHelpers.getUserNode(this);
    return (ElementNode != null) ? new TagListHolder4(ElementNode) : null;
  }
  
  public TagListWrapper2(ElementNode node) {
    super(node);
  }
}
