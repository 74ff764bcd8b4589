/*
 * Returns an ImmutableList of CountListNode from getCachedTreeList; each element lists
 * CountHolderNode items that lead to CountNode4.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountContainerNode extends GraphQlTree implements CountContainerModel {
   public CountContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends CountListModel4> getCountLists() {
      return getCachedTreeList(1754948465, CountListNode.class, -1885562332);
   }
}
