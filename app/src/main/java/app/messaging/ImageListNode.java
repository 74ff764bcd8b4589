/*
 * Reads one ImageHolderNode2 child via getCachedNullableTree and returns it as ImageHolderModel2,
 * which that class implements.
 */
package app.messaging;

public final class ImageListNode extends GraphQlTree implements ImageListModel3 {
   public ImageListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImageHolderModel2 getImageSet() {
      return (ImageHolderModel2) this.getCachedNullableTree(-1289032093, ImageHolderNode2.class, -470484103);
   }
}
