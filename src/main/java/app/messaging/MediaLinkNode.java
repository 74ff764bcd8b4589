/*
 * Top of the profile-link chain: asEdgeRef reads the edge element via BooleanStringHelper.getNestedTree
 * and wraps it as a ProfileLinkEdge, or returns null.
 */
package app.messaging;

public final class MediaLinkNode extends BaseModel2 implements AudienceSource {
  @Override
  public AudienceSection asEdgeRef() {
    ElementNode node = BooleanStringHelper.getNestedTree(this);
    if (node != null) {
      return new ProfileLinkEdge(node);
    }
    return null;
  }

  public MediaLinkNode(ElementNode elementNode) {
    super(elementNode);
  }
}
