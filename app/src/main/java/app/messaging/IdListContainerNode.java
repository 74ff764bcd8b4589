/*
 * Starts the id-list chain of IdListHolderNode, then IdListNode, then a list of IdOnlyNode; the
 * first two steps are getCachedNullableTree reads.
 */
package app.messaging;

public final class IdListContainerNode extends GraphQlTree implements IdListContainerModel {
   public IdListContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public IdListHolderModel getIdRefList() {
      return (IdListHolderModel) this.getCachedNullableTree(1026442562, IdListHolderNode.class, -1538778289);
   }
}
