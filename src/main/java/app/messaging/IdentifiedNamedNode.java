/*
 * Exposes an id and a name through ContinuationHelper, plus an optional URI child found through
 * MessengerUtils.getSponsorTree and wrapped as a UriLinkNode, or null when absent.
 */
package app.messaging;

public final class IdentifiedNamedNode extends BaseModel2 implements IdentifiedNamedProvider {
  public IdentifiedNamedNode(ElementNode view) {
    super(view);
  }

  @Override
  public UriHolder3Provider getUriLink() {
    ElementNode child = MessengerUtils.getSponsorTree(this);
    return child != null ? new UriLinkNode(child) : null;
  }

  @Override
  public String getId() {
    return ContinuationHelper.getIdValue(this);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getNameValue(this);
  }
}
