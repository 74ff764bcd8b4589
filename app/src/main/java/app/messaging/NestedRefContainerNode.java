/*
 * Starts the nested-ref chain: it reads a NestedRefHolderNode, whose NestedRefNode child
 * reinterprets its data as a NestedRefFragmentNode.
 */
package app.messaging;

public final class NestedRefContainerNode extends GraphQlTree implements NestedRefContainerModel {
   public NestedRefContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public NestedRefHolderModel getNestedRefContainer() {
      return (NestedRefHolderModel) this.getCachedNullableTree(3480, NestedRefHolderNode.class, -1531588972);
   }
}
