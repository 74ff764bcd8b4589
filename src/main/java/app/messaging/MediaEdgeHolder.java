/*
 * Entry point of the media chain: asEdgeRef reads FieldReaders.getEdgeElement and wraps it as
 * MediaEdgeRef, or returns null.
 */
package app.messaging;

public final class MediaEdgeHolder extends BaseModel2 implements AudienceListResponse {
  @Override
  public AudienceListResponseEdge asEdgeRef() {
    ElementNode node = FieldReaders.getEdgeElement(this);
    if (node != null) {
      return new MediaEdgeRef(node);
    }
    return null;
  }

  public MediaEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
