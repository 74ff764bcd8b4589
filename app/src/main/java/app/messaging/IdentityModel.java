/*
 * Tree node that exposes only its id, which getId reads through the inherited getIdString.
 */
package app.messaging;

public final class IdentityModel extends GraphQLTreeNode implements IdentityInterface {
   public IdentityModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final String getId() {
      return this.getIdString();
   }
}
