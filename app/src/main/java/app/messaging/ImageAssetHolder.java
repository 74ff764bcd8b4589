/*
 * Resolves an optional child node into an ImageAssetModel; a missing child gives null, so callers
 * must check before calling getImage.
 */
package app.messaging;

public final class ImageAssetHolder extends BaseModel2 implements ImageAssetHolderType {
   @Override
   public ImageAssetModelType getImageHolder() {
      ElementNode child = this.node.getChildNode(-153865720);
      return (ImageAssetModelType)(child != null?new ImageAssetModel(child):null);
   }

   public ImageAssetHolder(ElementNode node) {
      super(node);
   }
}
