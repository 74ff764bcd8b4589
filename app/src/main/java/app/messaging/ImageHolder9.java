/*
 * Wraps one optional child node in an ImageModel4, or returns null when the child is missing.
 */
package app.messaging;

public final class ImageHolder9 extends BaseModel2 implements ImageHolderType {
   @Override
   public ImageModelType getImageHolder() {
      ElementNode child = this.node.getChildNode(-8488387);
      return (ImageModelType)(child != null?new ImageModel4(child):null);
   }

   public ImageHolder9(ElementNode node) {
      super(node);
   }
}
