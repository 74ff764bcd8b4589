/*
 * Entry point of the story chain: asEdgeRef wraps BooleanStringHelper.getNestedTree as StoryEdgeRef, or
 * returns null.
 */
package app.messaging;

public final class StoryEdgeHolder extends BaseModel2 implements StoryHolder {
  @Override
  public StoryEdgeBase asEdgeRef() {
    ElementNode node = BooleanStringHelper.getNestedTree(this);
    if (node != null) {
      return new StoryEdgeRef(node);
    }
    return null;
  }

  public StoryEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
