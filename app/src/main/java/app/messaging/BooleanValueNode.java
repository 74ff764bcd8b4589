/*
 * Answers isEnabled with a single keyed getBooleanValue read on the wrapped tree data.
 */
package app.messaging;

public final class BooleanValueNode extends GraphQlTree implements BooleanValueModel {
   public BooleanValueNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public boolean isEnabled() {
      return this.getBooleanValue(-958911557);
   }
}
