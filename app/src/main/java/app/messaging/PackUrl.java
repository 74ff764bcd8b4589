/*
 * Wraps a node that exposes only its URI, read through ContinuationHelper.
 */
package app.messaging;

public final class PackUrl extends BaseModel2 implements PackUrlValue {
  @Override
  public final String getUri() {
    return ContinuationHelper.getUriField(this);
  }

  public PackUrl(ElementNode so) {
    super(so);
  }
}
