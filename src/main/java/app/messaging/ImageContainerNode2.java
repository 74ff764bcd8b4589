/*
 * Uses the same alt-text key as ImageHolderNode5, but each reads its own node, so the two may
 * differ; the holder is a tree field and is null when absent.
 */
package app.messaging;

public final class ImageContainerNode2   extends BaseModel2 implements ImageContainerApi  {
  @Override
  public final String getAltText() {
    return treeReader.getStringField(635999834);
  }

  @Override
  public final ImageHolderApi getImageHolder() {
    final ElementNode node = treeReader.getTreeField(1273758654);
    return node != null ? new ImageHolderNode5(node) : null;
  }

  public ImageContainerNode2(ElementNode node) {
    super(node);
  }
}
