/*
 * Top of the story chain: ReactionEntry.getFieldTree finds the child for this entry, which is
 * wrapped as StoryHolderNode or returned as null.
 */
package app.messaging;

public final class StoryContainerNode extends ReactionEntry implements MessageItem {
  @Override
  public MessageItemThread getStoryHolder() {
    ElementNode node = ReactionEntry.getFieldTree(this);
    return node != null ? new StoryHolderNode(node) : null;
  }

  public StoryContainerNode(ElementNode data) {
    super(data);
  }
}
