package app.messaging;

public final class ProfileNode extends GraphQlTree implements ProfileModel {
   public ProfileNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TimeValueLike getProfile() {
      // Uses the same key and third argument as ProfileRefNode.getProfile, reading
      // TimeNodeBase.
      return (TimeValueLike) this.getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
   }
}
