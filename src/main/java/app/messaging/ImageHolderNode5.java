/*
 * Reads alt text from one key and wraps the node from MessengerUtils.getMediaTree as an
 * ImageNode21, returning null when that helper gives none.
 */
package app.messaging;

public final class ImageHolderNode5   extends BaseModel2 implements ImageHolderApi  {
  @Override
  public final String getAltText() {
    return treeReader.getStringField(635999834);
  }

  @Override
  public final ImageApi getImage() {
    final ElementNode node = MessengerUtils.getMediaTree(this);
    return node != null ? new ImageNode21(node) : null;
  }

  public ImageHolderNode5(ElementNode node) {
    super(node);
  }
}
