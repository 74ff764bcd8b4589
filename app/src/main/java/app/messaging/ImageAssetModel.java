/*
 * Image view over its node; getImage casts the node to GraphQlTree, so any other node type throws
 * ClassCastException.
 */
package app.messaging;

public final class ImageAssetModel extends BaseModel2 implements ImageAssetModelType {
   @Override
   public GraphQlTreeType getImage() {
      return TreeModelHelpers.getCachedReinterpretValue((GraphQlTree)this.node);
   }

   public ImageAssetModel(ElementNode node) {
      super(node);
   }
}
