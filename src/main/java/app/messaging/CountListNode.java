/*
 * Returns an ImmutableList of CountHolderNode from getCachedTreeList; each holder reads one
 * CountNode4 child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountListNode extends GraphQlTree implements CountListModel4 {
   public CountListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends CountHolderModel> getCounts() {
      return this.getCachedTreeList(-1928147864, CountHolderNode.class, 979781411);
   }
}
