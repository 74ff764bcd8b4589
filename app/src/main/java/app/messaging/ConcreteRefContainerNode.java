/*
 * Exposes the concrete-ref child through readChildTree as a ConcreteRefHolderNode, whose own
 * getter goes one level further down to ConcreteRefNode.
 */
package app.messaging;

public final class ConcreteRefContainerNode extends GraphQlTree implements ConcreteRefContainerModel {
   public ConcreteRefContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ConcreteRefHolderModel getConcreteRefs() {
      return (ConcreteRefHolderModel) readChildTree(ConcreteRefHolderNode.class, 59429147);
   }
}
