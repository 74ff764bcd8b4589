/*
 * Gets its child from ContinuationHelper.getChildTree and wraps it as ImageListHolderWrapper,
 * returning null when none is returned.
 */
package app.messaging;

public final class ImageSectionWrapper extends BaseModel2 implements HasImageSection {
   @Override
   public HasImageListHolder getImageListHolder() {
      ElementNode node = ContinuationHelper.getChildTree(this);
      return node != null?new ImageListHolderWrapper(node):null;
   }

   public ImageSectionWrapper(ElementNode node) {
      super(node);
   }
}
