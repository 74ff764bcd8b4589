package app.messaging;

public final class ProfileNode extends GraphQlTree implements ProfileModel {
   public ProfileNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ProfileFragment getProfile() {
      // Uses the same key and third argument as ProfileRefNode.getProfile, reading
      // ProfileFragmentNode.
      return (ProfileFragment) this.getCachedReinterpret(-2001937414, ProfileFragmentNode.class, 1015453512);
   }
}
