/*
 * Typed edge view whose asNodeRef resolves ElementNode.getNodeRef and wraps the result as a
 * ProfileLinkNode, yielding null when nothing is found.
 */
package app.messaging;

public final class ProfileLinkEdge extends BaseModel2 implements AudienceSection {
  @Override
  public AudienceGroup asNodeRef() {
    ElementNode node = ElementNode.getNodeRef(this);
    if (node != null) {
      return new ProfileLinkNode(node);
    }
    return null;
  }

  public ProfileLinkEdge(ElementNode elementNode) {
    super(elementNode);
  }
}
