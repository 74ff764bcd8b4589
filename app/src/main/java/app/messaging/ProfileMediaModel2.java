/*
 * Tree node whose profile media field is read as an EdgeConnection and returned as EdgeHolder; it
 * is reached from PrimaryMediaModel.getPrimaryMedia.
 */
package app.messaging;

public final class ProfileMediaModel2 extends GraphQLTreeNode implements ProfileMediaInterface {
   public ProfileMediaModel2(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final EdgeHolder getProfileMedia() {
      return (EdgeHolder)this.getCachedReinterpret(-2003949278, EdgeConnection.class, 1585629366);
   }
}
