/*
 * Option edge whose getCandidate simply returns whatever ElementNode.getCandidate produces for
 * this node.
 */
package app.messaging;

public final class ThumbNode6 extends BaseModel2 implements AudienceOptionEdge {
  @Override
  public AudienceCandidate getCandidate() {
    return ElementNode.getCandidate(this);
  }

  public ThumbNode6(ElementNode elementNode) {
    super(elementNode);
  }
}
