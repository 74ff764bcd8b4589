/*
 * Exposes one URI string for the wrapped node through ContinuationHelper.getUri.
 */
package app.messaging;

public final class UriItem2 extends BaseModel implements UriHolder17 {
  public UriItem2(ElementNode node) {
    super(node);
  }

  @Override
  public String getUri() {
    return ContinuationHelper.getUri(this);
  }
}
