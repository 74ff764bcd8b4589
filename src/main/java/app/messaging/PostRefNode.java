/*
 * Post reference that always wraps the child from MessagingHelpers2.getNonNullChild as a
 * PostNode4, with no null check here.
 */
package app.messaging;

public final class PostRefNode extends BaseModel2 implements PostRef {
  @Override
  public PostFields getPost() {
    ElementNode node = MessagingHelpers2.getNonNullChild(tree, -1274999891);
    return new PostNode4(node);
  }

  public PostRefNode(ElementNode elementNode) {
    super(elementNode);
  }
}
