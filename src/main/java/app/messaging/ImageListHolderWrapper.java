/*
 * Returns an ImageListWrapper2 over an optional child of the wrapped node, or null when that child
 * is missing.
 */
package app.messaging;

public final class ImageListHolderWrapper extends BaseModel2 implements HasImageListHolder {
   @Override
   public HasImageList getImageList() {
      ElementNode node = this.modelRuntime.getChild(1602484120);
      return node != null?new ImageListWrapper2(node):null;
   }

   public ImageListHolderWrapper(ElementNode node) {
      super(node);
   }
}
