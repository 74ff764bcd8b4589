/*
 * Returns an image tree via TreeModelHelpers; the node must be a GraphQlTree, else the cast
 * throws.
 */
package app.messaging;

public final class ImageModel4 extends BaseModel2 implements ImageModelType {
   @Override
   public GraphQlTreeType getImage() {
      return TreeModelHelpers.getCachedReinterpretValue((GraphQlTree)this.node);
   }

   public ImageModel4(ElementNode node) {
      super(node);
   }
}
