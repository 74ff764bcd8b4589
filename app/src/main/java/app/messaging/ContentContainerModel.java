/*
 * Tree node whose content node field is built as an AuthorContainerModel and returned as
 * AuthorInterface, linking message content to its author subtree.
 */
package app.messaging;

public final class ContentContainerModel extends GraphQLTreeNode implements ContentInterface {
   public ContentContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final AuthorInterface getContentNode() {
      return (AuthorInterface)this.getCachedNullableTree(92645877, AuthorContainerModel.class, 1753531284);
   }
}
