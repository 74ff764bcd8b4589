/*
 * Edge reference in the story chain, wrapping ElementNode.getNodeRef as StoryNodeRef or returning
 * null if absent.
 */
package app.messaging;

public final class StoryEdgeRef extends BaseModel2 implements StoryEdgeBase {
  @Override
  public StoryRef asNodeRef() {
    ElementNode node = ElementNode.getNodeRef(this);
    if (node != null) {
      return new StoryNodeRef(node);
    }
    return null;
  }

  public StoryEdgeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
