/*
 * Sticker set view: id and name come through ContinuationHelper, plus one sticker link child that
 * is null when absent.
 */
package app.messaging;

public final class StickerSet2 extends BaseModel2 implements StickerSetModel {

  @Override
  public StickerLinkModel getSticker() {
    final ElementNode child = modelRuntime.getChildNode(178023924);
    // A new StickerLink is built on every call.
    return child != null ? new StickerLink(child) : null;
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  @Override
  public String getName() {
    return ContinuationHelper.readName(this);
  }

  public StickerSet2(final ElementNode node) {
    super(node);
  }
}
