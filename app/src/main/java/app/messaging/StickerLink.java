/*
 * URI-only view, produced by StickerSet2.getSticker when its child key has a node.
 */
package app.messaging;

public final class StickerLink extends BaseModel2 implements StickerLinkModel {

  @Override
  public String getUri() {
    return ContinuationHelper.readUri(this);
  }

  public StickerLink(final ElementNode node) {
    super(node);
  }
}
