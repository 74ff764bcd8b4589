/*
 * Sticker tree node whose sticker node is read via getTree as a PreviewContainerModel, which leads
 * on to AuthorNodeModel and the media models.
 */
package app.messaging;

public final class StickerContainerModel extends GraphQLTreeNode implements StickerInterface {
   public StickerContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final PreviewInterface getStickerNode() {
      return (PreviewInterface)this.getTree(PreviewContainerModel.class, 139874104);
   }
}
