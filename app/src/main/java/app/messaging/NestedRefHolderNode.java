/*
 * Reads one NestedRefNode through readFragmentTree and returns it as NestedRefModel, which
 * NestedRefNode implements.
 */
package app.messaging;

public final class NestedRefHolderNode extends GraphQlTree implements NestedRefHolderModel {
   public NestedRefHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public NestedRefModel getNestedRefValue() {
      return (NestedRefModel) readFragmentTree(NestedRefNode.class, -1397016249);
   }
}
