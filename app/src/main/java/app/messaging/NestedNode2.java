/*
 * Middle link of the story chain: wraps one keyed child as TextHolderNode3, or returns null when
 * it is absent.
 */
package app.messaging;

public final class NestedNode2 extends ReactionEntry implements MessageItemThreadPicture {
  @Override
  public StoryItem getNestedNode() {
    ElementNode node = ModelRuntime.getObjectField(-2034953805);
    return node != null ? new TextHolderNode3(node) : null;
  }

  public NestedNode2(ElementNode data) {
    super(data);
  }
}
