/*
 * URI-only view returned by ActionBinding3.getRedirect when the media tree lookup finds a node.
 */
package app.messaging;

public final class RedirectTarget extends BaseModel2 implements RedirectTargetModel {

  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public RedirectTarget(final ElementNode node) {
    super(node);
  }
}
