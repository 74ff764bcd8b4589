/*
 * Wraps an ElementNode and exposes only its URI, read through the shared
 * ContinuationHelper.readUri accessor.
 */
package app.messaging;

public final class LinkTarget8 extends BaseModel2 implements LinkTargetModel {

  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public LinkTarget8(final ElementNode node) {
    super(node);
  }
}
