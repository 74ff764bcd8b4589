package app.messaging;

public final class ProfileRefNode extends GraphQlTree implements ProfileRefModel {
   public ProfileRefNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ProfileFragment getProfile() {
      // Takes the same arguments as ProfileNode.getProfile; only the implemented interface
      // differs.
      return (ProfileFragment) this.getCachedReinterpret(-2001937414, ProfileFragmentNode.class, 1015453512);
   }
}
