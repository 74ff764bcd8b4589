/*
 * Tree node returned by both author models; its secondary media field is built as a
 * PrimaryMediaModel and handed out through PrimaryMediaInterface.
 */
package app.messaging;

public final class SecondaryMediaContainerModel extends GraphQLTreeNode implements SecondaryMediaInterface {
   public SecondaryMediaContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final PrimaryMediaInterface getSecondaryMedia() {
      return (PrimaryMediaInterface)this.getCachedNullableTree(-664008627, PrimaryMediaModel.class, -37804246);
   }
}
