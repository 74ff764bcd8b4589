/*
 * Wraps an optional child node as a ProfileLinkListHolder, or returns null when that child is
 * absent.
 */
package app.messaging;

public final class ProfileLinkListWrapper extends ReactionEntry implements AnnotationListHolder {
  @Override
  public final AnnotationList getAnnotationList() {
    ElementNode ElementNode = this.treeReader.getNode(413908252);
    return (ElementNode != null) ? new ProfileLinkListHolder(ElementNode) : null;
  }
  
  public ProfileLinkListWrapper(ElementNode node) {
    super(node);
  }
}
