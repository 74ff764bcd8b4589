/*
 * Article reference whose getCandidate returns ElementNode.getCandidate for this node without
 * further processing.
 */
package app.messaging;

public final class ArticleRefNode extends BaseModel2 implements ArticleEdge {
  @Override
  public AudienceCandidate getCandidate() {
    return ElementNode.getCandidate(this);
  }

  public ArticleRefNode(ElementNode elementNode) {
    super(elementNode);
  }
}
