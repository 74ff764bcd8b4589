/*
 * Tree node holding a messenger user's profile, read through getRequiredTree as a ProfileModel2
 * and returned as ProfileInterface.
 */
package app.messaging;

public final class MessengerUserModel extends GraphQLTreeNode implements MessengerUserInterface {
   public MessengerUserModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ProfileInterface getMessengerUser() {
      return (ProfileInterface)this.getRequiredTree(ProfileModel2.class, -291440700);
   }
}
