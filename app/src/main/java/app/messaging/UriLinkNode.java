/*
 * Exposes one string URI, obtained by delegating to ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class UriLinkNode extends BaseModel2 implements UriHolder3Provider {
  public UriLinkNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getUri() {
    return ContinuationHelper.getUriValue(this);
  }
}
