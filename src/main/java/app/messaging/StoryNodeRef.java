/*
 * Follows ElementNode.getRef and wraps the result as StoryNode9, returning null when no reference
 * is present.
 */
package app.messaging;

public final class StoryNodeRef extends BaseModel2 implements StoryRef {
  @Override
  public StoryFields3 asNodeRef() {
    ElementNode node = ElementNode.getRef(this);
    if (node != null) {
      return new StoryNode9(node);
    }
    return null;
  }

  public StoryNodeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
