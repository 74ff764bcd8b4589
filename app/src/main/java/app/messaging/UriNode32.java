/*
 * Exposes only a URI, delegated entirely to ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriNode32   extends BaseModel2 implements UriApi  {
  @Override
  public final String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public UriNode32(ElementNode node) {
    super(node);
  }
}
