/*
 * Playlist entry whose child, from AlertBuilderFactory.getChildNode, is wrapped as StickerRefList;
 * returns null when absent.
 */
package app.messaging;

public final class StickerRefEntry extends BaseModel2 implements StickerRefEntryModel {

  @Override
  public StickerRefListModel getItem() {
    final ElementNode child = AlertBuilderFactory.getChildNode(this);
    return child != null ? new StickerRefList(child) : null;
  }

  public StickerRefEntry(final ElementNode node) {
    super(node);
  }
}
