/*
 * Reads one child through getCachedNullableConcreteReinterpret, which takes two keys and a node
 * class, and returns it as ConcreteRefModel2, which ConcreteRefNode implements.
 */
package app.messaging;

public final class ConcreteRefHolderNode extends GraphQlTree implements ConcreteRefHolderModel2 {
   public ConcreteRefHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ConcreteRefModel2 getConcreteRefValue() {
      return (ConcreteRefModel2) this.getCachedNullableConcreteReinterpret(17745340, 80218325, ConcreteRefNode.class, -471978119);
   }
}
