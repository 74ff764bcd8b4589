/*
 * Wraps the set child as StickerSet2 without a null check, taking whatever
 * MessagingHelpers2.getNonNullChild returns for its key.
 */
package app.messaging;

public final class StickerSetEntry extends BaseModel2 implements StickerSetEntryModel {

  @Override
  public StickerSetModel getSet() {
    final ElementNode child = MessagingHelpers2.getNonNullChild(modelRuntime, 2087374144);
    return new StickerSet2(child);
  }

  public StickerSetEntry(final ElementNode node) {
    super(node);
  }
}
