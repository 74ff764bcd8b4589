/*
 * Photo view: preview and thumbnail wrap two different child subtrees, each null when absent,
 * while kind and id are plain reads.
 */
package app.messaging;

public final class Photo4 extends BaseModel2 implements PhotoModel8 {

  @Override
  public ImageSizeModel getPreview() {
    final ElementNode child = MessengerUtils.getMediaTree(this);
    return child != null ? new ImageSize11(child) : null;
  }

  @Override
  public String getKind() {
    return modelRuntime.getStringField(-1650193101);
  }

  @Override
  public ThumbnailSizeModel getThumbnail() {
    // The thumbnail is looked up by its own key, unlike the preview, which comes from
    // MessengerUtils.getMediaTree.
    final ElementNode child = modelRuntime.getChildNode(190152351);
    return child != null ? new ThumbnailSize(child) : null;
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public Photo4(final ElementNode node) {
    super(node);
  }
}
