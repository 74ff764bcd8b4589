/*
 * Wraps a node that exposes only its URI, read through ContinuationHelper.
 */
package app.messaging;

public final class LinkUrl extends BaseModel2 implements LinkUrlValue {
  @Override
  public final String getUri() {
    return ContinuationHelper.getUriField(this);
  }

  public LinkUrl(ElementNode so) {
    super(so);
  }
}
