/*
 * Exposes only a URI, obtained through ContinuationHelper.readUri on this wrapper.
 */
package app.messaging;

public final class LinkNode36   extends BaseModel2 implements LinkApi  {
  @Override
  public final String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public LinkNode36(ElementNode node) {
    super(node);
  }
}
