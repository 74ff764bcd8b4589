/*
 * Reads a TypedRefListHolderNode with readChildTree and casts it to TypedRefListHolderModel, which
 * that class implements.
 */
package app.messaging;

public final class TypedRefContainerNode extends GraphQlTree implements TypedRefContainerModel {
   public TypedRefContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TypedRefListHolderModel getTypedRefContainer() {
      return (TypedRefListHolderModel) readChildTree(TypedRefListHolderNode.class, -1904961188);
   }
}
