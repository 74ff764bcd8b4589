/*
 * Reads one TypedRefListNode via getCachedNullableTree and returns it as TypedRefListModel;
 * TypedRefContainerNode leads to this class.
 */
package app.messaging;

public final class TypedRefListHolderNode extends GraphQlTree implements TypedRefListHolderModel {
   public TypedRefListHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TypedRefListModel getTypedRefList() {
      return (TypedRefListModel) this.getCachedNullableTree(1199063156, TypedRefListNode.class, -582161395);
   }
}
