/*
 * Wraps a GraphQL tree node of the given type and fields and exposes its author subtree, built as
 * a SecondaryMediaContainerModel and returned as SecondaryMediaInterface.
 */
package app.messaging;

public final class AuthorContainerModel extends GraphQLTreeNode implements AuthorInterface {
   public AuthorContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final SecondaryMediaInterface getAuthor() {
      return (SecondaryMediaInterface)this.getCachedNullableConcreteReinterpret(1590339812, 2645995, SecondaryMediaContainerModel.class, 305248937);
   }
}
