/*
 * Wraps one ImageSize9, exposed as the requireNonNullMixed interface through
 * getCachedNullableTree.
 */
package app.messaging;

public final class ImageHolder14 extends GraphQlTree implements ImageHolderData {
   public ImageHolder14(int i, int[] is) {
      super(i, is);
   }

   @Override
   public requireNonNullMixed getImageSize() {
      return (requireNonNullMixed)this.getCachedNullableTree(2074606664, ImageSize9.class, 205060586);
   }
}
