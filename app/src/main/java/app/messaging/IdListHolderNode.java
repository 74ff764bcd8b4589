/*
 * Reads one IdListNode child via getCachedNullableTree and casts it to IdListModel, which
 * IdListNode implements.
 */
package app.messaging;

public final class IdListHolderNode extends GraphQlTree implements IdListHolderModel {
   public IdListHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public IdListModel getIdRefs() {
      return (IdListModel) this.getCachedNullableTree(-1883525776, IdListNode.class, 1119930944);
   }
}
