/*
 * Profile tree node returned by MessengerUserModel: it exposes an id, a count, a pinned flag, an
 * image read as ImageImplModel and a name node built as IdentityModel.
 */
package app.messaging;

public final class ProfileModel2 extends GraphQLTreeNode implements ProfileInterface {
   public ProfileModel2(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final int getCount() {
      return this.getIntValue(-1485301112);
   }

   @Override
   public final String getId() {
      return this.getIdString();
   }

   @Override
   public final ImageModelInterface getImage() {
      // Uses the same arguments as ImageModel.getImage, so both classes read their image field the
      // same way.
      return (ImageModelInterface)this.getCachedReinterpret(1982634631, ImageImplModel.class, 2006618978);
   }

   @Override
   public final IdentityInterface getNameNode() {
      // The name node is its own IdentityModel with an id of its own, separate from the id
      // returned by getId here.
      return (IdentityInterface)this.getCachedNullableTree(1520220565, IdentityModel.class, -634802899);
   }

   @Override
   public final boolean isPinned() {
      return this.getBooleanValue(-1509651435);
   }
}
