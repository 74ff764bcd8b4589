/*
 * Reinterprets its data as a TimeNodeBase via getCachedReinterpret and returns it as
 * TimeValueLike.
 */
package app.messaging;

public final class ProfileRefNode extends GraphQlTree implements ProfileRefModel {
   public ProfileRefNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TimeValueLike getProfile() {
      return (TimeValueLike) this.getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
   }
}
