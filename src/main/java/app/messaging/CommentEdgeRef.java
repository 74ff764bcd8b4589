/*
 * Edge reference in the comment chain that wraps ElementNode.getNodeRef as a CommentNodeRef,
 * giving null if absent.
 */
package app.messaging;

public final class CommentEdgeRef extends BaseModel2 implements CommentEdgeBase {
  @Override
  public CommentRef asNodeRef() {
    ElementNode node = ElementNode.getNodeRef(this);
    if (node != null) {
      return new CommentNodeRef(node);
    }
    return null;
  }

  public CommentEdgeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
