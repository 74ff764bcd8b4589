/*
 * Wraps the child from BaseModel2.getChildNode as an Album2, yielding null when that child is
 * missing.
 */
package app.messaging;

public final class AlbumEntry extends BaseModel2 implements AlbumEntryModel {

  @Override
  public AlbumModel getEntry() {
    final ElementNode child = BaseModel2.getChildNode(this);
    return child != null ? new Album2(child) : null;
  }

  public AlbumEntry(final ElementNode node) {
    super(node);
  }
}
