/*
 * Wraps an ElementNode as a UriTarget and reads its URI through ContinuationHelper.
 */
package app.messaging;

public final class UriLinkB extends BaseModel2 implements UriTarget2 {
  @Override
  public final String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public UriLinkB(ElementNode node) {
    super(node);
  }
}
