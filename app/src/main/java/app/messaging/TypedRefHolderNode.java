/*
 * Reads a TypedRefNode with readChildTree and returns it as TypedRefModel, which TypedRefNode
 * implements.
 */
package app.messaging;

public final class TypedRefHolderNode extends GraphQlTree implements TypedRefHolderModel {
   public TypedRefHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TypedRefModel getTypedRefValue() {
      return (TypedRefModel) readChildTree(TypedRefNode.class, 2112766590);
   }
}
