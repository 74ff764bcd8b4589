/*
 * Reinterprets its data as a ConcreteRefFragmentNode via getCachedReinterpret and returns it as
 * ConcreteRefFragment, the last step below ConcreteRefHolderNode.
 */
package app.messaging;

public final class ConcreteRefNode extends GraphQlTree implements ConcreteRefModel2 {
   public ConcreteRefNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ConcreteRefFragment getConcreteRef() {
      return (ConcreteRefFragment) this.getCachedReinterpret(-384758334, ConcreteRefFragmentNode.class, 480198697);
   }
}
