/*
 * Entry point of the comment chain: asEdgeRef wraps the element from BooleanStringHelper.getNestedTree
 * as CommentEdgeRef, or returns null.
 */
package app.messaging;

public final class CommentEdgeHolder extends BaseModel2 implements CommentEdgeHolderBase {
  @Override
  public CommentEdgeBase asEdgeRef() {
    ElementNode node = BooleanStringHelper.getNestedTree(this);
    if (node != null) {
      return new CommentEdgeRef(node);
    }
    return null;
  }

  public CommentEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
