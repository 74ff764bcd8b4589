/*
 * Reads one image child via getCachedNullableConcreteReinterpret with two keys, ImageNode3.class
 * and a constant, then casts it to ImageModel.
 */
package app.messaging;

public final class ImageHolderNode2 extends GraphQlTree implements ImageHolderModel2 {
   public ImageHolderNode2(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImageModel getImage() {
      return (ImageModel) getCachedNullableConcreteReinterpret(-403068042, -2013771121, ImageNode3.class, 525133959);
   }
}
