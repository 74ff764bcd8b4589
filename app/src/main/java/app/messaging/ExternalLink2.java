/*
 * Single-URI view over an ElementNode, returned by VideoClip.getLink when that subtree exists.
 */
package app.messaging;

public final class ExternalLink2 extends BaseModel2 implements ExternalLinkModel {

  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public ExternalLink2(final ElementNode node) {
    super(node);
  }
}
