/*
 * Top of the message chain: its message node is built as a ContentContainerModel, which in turn
 * leads to the author and media models.
 */
package app.messaging;

public final class MessageContainerModel extends GraphQLTreeNode implements MessageInterface {
   public MessageContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ContentInterface getMessageNode() {
      return (ContentInterface)this.getTree(ContentContainerModel.class, 1923892987);
   }
}
