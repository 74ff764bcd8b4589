/*
 * Gallery view combining a header, wrapped as AttachmentHolder6, and sections, wrapped as
 * AlbumList; each is null when its child key has no node.
 */
package app.messaging;

public final class Gallery2 extends BaseModel2 implements GalleryModel {

  @Override
  public AttachmentHolderModel getHeader() {
    final ElementNode child = modelRuntime.getChildNode(106164915);
    return child != null ? new AttachmentHolder6(child) : null;
  }

  @Override
  public AlbumListModel getSections() {
    final ElementNode child = modelRuntime.getChildNode(1697943580);
    return child != null ? new AlbumList(child) : null;
  }

  public Gallery2(final ElementNode node) {
    super(node);
  }
}
