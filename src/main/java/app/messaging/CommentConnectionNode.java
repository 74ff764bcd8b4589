/*
 * Comment connection offering an optional CommentListNode from one node field and an edited flag
 * whose value comes from MessagingUiHelpers.hasFlag rather than from a field key here.
 */
package app.messaging;

public final class CommentConnectionNode extends BaseModel2 implements CommentConnection3 {
  @Override
  public CommentList getComments() {
    ElementNode node = tree.getNodeField(1273950732);
    if (node != null) {
      return new CommentListNode(node);
    }
    return null;
  }

  @Override
  public boolean isEdited() {
    return MessagingUiHelpers.hasFlag(this);
  }

  public CommentConnectionNode(ElementNode elementNode) {
    super(elementNode);
  }
}
