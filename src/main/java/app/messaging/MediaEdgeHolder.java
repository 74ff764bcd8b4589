/*
 * Entry point of the media chain: asEdgeRef reads BooleanStringHelper.getNestedTree and wraps it as
 * MediaEdgeRef, or returns null.
 */
package app.messaging;

public final class MediaEdgeHolder extends BaseModel2 implements AudienceListResponse {
  @Override
  public AudienceListResponseEdge asEdgeRef() {
    ElementNode node = BooleanStringHelper.getNestedTree(this);
    if (node != null) {
      return new MediaEdgeRef(node);
    }
    return null;
  }

  public MediaEdgeHolder(ElementNode elementNode) {
    super(elementNode);
  }
}
