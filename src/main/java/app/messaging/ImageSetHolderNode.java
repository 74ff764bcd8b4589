/*
 * Reads one ImageSetNode via getCachedNullableConcreteReinterpret, which takes two keys, and casts
 * it to ImageSetModel, which ImageSetNode implements.
 */
package app.messaging;

public final class ImageSetHolderNode extends GraphQlTree implements ImageSetHolderModel {
   public ImageSetHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImageSetModel getImageRef() {
      return (ImageSetModel) this.getCachedNullableConcreteReinterpret(645370618, -797562815, ImageSetNode.class, -1864408792);
   }
}
