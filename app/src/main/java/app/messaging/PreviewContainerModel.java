/*
 * Tree node reached from StickerContainerModel whose preview node is built as an AuthorNodeModel
 * and returned as AuthorNodeInterface.
 */
package app.messaging;

public final class PreviewContainerModel extends GraphQLTreeNode implements PreviewInterface {
   public PreviewContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final AuthorNodeInterface getPreviewNode() {
      return (AuthorNodeInterface)this.getCachedNullableTree(92645877, AuthorNodeModel.class, 758223500);
   }
}
