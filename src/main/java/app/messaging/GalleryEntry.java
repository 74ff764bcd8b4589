/*
 * Wraps the result of BaseModel2.getChildNode as a Gallery2, following the same pattern as
 * AlbumEntry; null when no child exists.
 */
package app.messaging;

public final class GalleryEntry extends BaseModel2 implements GalleryEntryModel {

  @Override
  public GalleryModel getSection() {
    final ElementNode child = BaseModel2.getChildNode(this);
    return child != null ? new Gallery2(child) : null;
  }

  public GalleryEntry(final ElementNode node) {
    super(node);
  }
}
