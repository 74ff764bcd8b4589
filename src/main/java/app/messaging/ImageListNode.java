package app.messaging;

public final class ImageListNode extends GraphQlTree implements ImageListModel {
   public ImageListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImageHolderModel getImageSet() {
      // The cast holds since ImageHolderNode2 implements ImageHolderModel; a null result passes
      // through.
      return (ImageHolderModel) this.getCachedNullableTree(-1289032093, ImageHolderNode2.class, -470484103);
   }
}
