/*
 * Wraps an ElementNode and reads its URI through the shared ContinuationHelper reader.
 */
package app.messaging;

public final class UriLink5 extends BaseModel2 implements UriLink7 {
  @Override
  public final String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public UriLink5(ElementNode node) {
    super(node);
  }
}
