/*
 * Looks up the story child with getNamedObjectField, passing the string "Story" alongside the key,
 * and wraps it as NestedNode2.
 */
package app.messaging;

public final class StoryHolderNode extends ReactionEntry implements MessageItemThread {
  @Override
  public MessageItemThreadPicture getStoryNode() {
    ElementNode node = ModelRuntime.getNamedObjectField("Story", 80218325);
    return node != null ? new NestedNode2(node) : null;
  }

  public StoryHolderNode(ElementNode data) {
    super(data);
  }
}
