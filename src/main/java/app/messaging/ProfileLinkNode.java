/*
 * Typed view over an ElementNode whose asNodeRef wraps the node from ElementNode.getRef in a
 * GalleryHolder, or returns null.
 */
package app.messaging;

public final class ProfileLinkNode extends BaseModel2 implements AudienceGroup {
  @Override
  public AudienceSet asNodeRef() {
    ElementNode node = ElementNode.getRef(this);
    if (node != null) {
      return new GalleryHolder(node);
    }
    return null;
  }

  public ProfileLinkNode(ElementNode elementNode) {
    super(elementNode);
  }
}
