/*
 * Builds its id list with readIdNodeList, passing a key and IdOnlyNode.class as the element type,
 * and returns an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IdListNode extends GraphQlTree implements IdListModel {
   public IdListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends IdOnlyModel> getIdList() {
      return readIdNodeList(-1407508310, IdOnlyNode.class);
   }
}
