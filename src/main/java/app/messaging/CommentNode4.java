/*
 * Comment view whose getPost always builds a PostNode4, with no null check, from the child fetched
 * by MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class CommentNode4 extends BaseModel2 implements CommentFields {
  @Override
  public PostFields getPost() {
    ElementNode node = MessagingHelpers2.getNonNullChild(tree, -1274999891);
    return new PostNode4(node);
  }

  public CommentNode4(ElementNode elementNode) {
    super(elementNode);
  }
}
