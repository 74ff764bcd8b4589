/*
 * Article edge that forwards getCandidate unchanged to ElementNode.getCandidate, doing no wrapping
 * or checks itself.
 */
package app.messaging;

public final class ArticleEdgeNode extends BaseModel2 implements ArticleEdge {
  @Override
  public AudienceCandidate getCandidate() {
    return ElementNode.getCandidate(this);
  }

  public ArticleEdgeNode(ElementNode elementNode) {
    super(elementNode);
  }
}
