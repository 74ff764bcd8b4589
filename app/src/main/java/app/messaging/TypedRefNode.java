/*
 * Reinterprets its data as a TypedRefFragmentNode via getCachedReinterpret and returns it as
 * TypedRefFragment, the last step below TypedRefHolderNode.
 */
package app.messaging;

public final class TypedRefNode extends GraphQlTree implements TypedRefModel {
   public TypedRefNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TypedRefFragment getTypedRef() {
      return (TypedRefFragment) this.getCachedReinterpret(1460365900, TypedRefFragmentNode.class, -144565726);
   }
}
