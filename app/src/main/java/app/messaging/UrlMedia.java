/*
 * Wraps a node whose only exposed value is its URI string.
 */
package app.messaging;

public final class UrlMedia extends BaseModel2 implements Url8 {
  @Override
  public final String getUri() {
    return ContinuationHelper.getUriField(this);
  }

  public UrlMedia(ElementNode so) {
    super(so);
  }
}
