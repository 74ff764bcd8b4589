/*
 * Follows ElementNode.getRef and wraps the target as CommentConnectionNode, or returns null when
 * this node has no reference.
 */
package app.messaging;

public final class CommentNodeRef extends BaseModel2 implements CommentRef {
  @Override
  public CommentConnection3 asNodeRef() {
    ElementNode node = ElementNode.getRef(this);
    if (node != null) {
      return new CommentConnectionNode(node);
    }
    return null;
  }

  public CommentNodeRef(ElementNode elementNode) {
    super(elementNode);
  }
}
