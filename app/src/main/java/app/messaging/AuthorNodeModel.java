/*
 * Same shape as AuthorContainerModel but implements AuthorNodeInterface: its author field is read
 * with identical arguments into a SecondaryMediaContainerModel.
 */
package app.messaging;

public final class AuthorNodeModel extends GraphQLTreeNode implements AuthorNodeInterface {
   public AuthorNodeModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final SecondaryMediaInterface getAuthor() {
      return (SecondaryMediaInterface)this.getCachedNullableConcreteReinterpret(1590339812, 2645995, SecondaryMediaContainerModel.class, 305248937);
   }
}
