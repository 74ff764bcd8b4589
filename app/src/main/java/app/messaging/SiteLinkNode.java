/*
 * Edge view that delegates getCandidate entirely to ElementNode.getCandidate, adding no wrapping
 * or null handling.
 */
package app.messaging;

public final class SiteLinkNode extends BaseModel2 implements AudienceSiteEdge {
  @Override
  public AudienceCandidate getCandidate() {
    return ElementNode.getCandidate(this);
  }

  public SiteLinkNode(ElementNode elementNode) {
    super(elementNode);
  }
}
