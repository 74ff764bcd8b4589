/*
 * Reads one ImageListNode child via getCachedNullableTree and returns it as ImageListModel.
 */
package app.messaging;

public final class ImageSetNode extends GraphQlTree implements ImageSetModel {
   public ImageSetNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImageListModel getImageSetItem() {
      return (ImageListModel) this.getCachedNullableTree(1143022732, ImageListNode.class, -403449041);
   }
}
