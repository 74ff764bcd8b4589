/*
 * Lists SummaryWrapperNode items under key 1429460935 through getTreeList, which takes no tag,
 * unlike getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SummaryListNode extends GraphQlTree implements ItemListProvider2 {
   public SummaryListNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(1429460935, SummaryWrapperNode.class);
   }
}
