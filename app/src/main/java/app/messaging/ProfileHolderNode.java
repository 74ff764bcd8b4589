/*
 * Reads one ProfileNode via getCachedNullableTree and returns it as ProfileModel, the interface
 * ProfileNode implements.
 */
package app.messaging;

public final class ProfileHolderNode extends GraphQlTree implements ProfileHolderModel3 {
   public ProfileHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ProfileModel getProfileRef() {
      return (ProfileModel) this.getCachedNullableTree(-2127087756, ProfileNode.class, 868246200);
   }
}
