/*
 * Reinterprets its data as a NestedRefFragmentNode via getCachedReinterpret and returns it as
 * NestedRefFragment.
 */
package app.messaging;

public final class NestedRefNode extends GraphQlTree implements NestedRefModel {
   public NestedRefNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public NestedRefFragment getNestedRef() {
      return (NestedRefFragment) this.getCachedReinterpret(570160611, NestedRefFragmentNode.class, -1720187618);
   }
}
