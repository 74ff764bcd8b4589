/*
 * Reads one ImageSetHolderNode via getCachedNullableTree and returns it as ImageSetHolderModel,
 * the interface that class implements.
 */
package app.messaging;

public final class ImageSetItemNode extends GraphQlTree implements ImageSetItemModel {
   public ImageSetItemNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImageSetHolderModel getMedia() {
      return (ImageSetHolderModel) this.getCachedNullableTree(-340323263, ImageSetHolderNode.class, -755207281);
   }
}
