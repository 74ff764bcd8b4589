/*
 * Lists LabelNode6 rows under key 539571471 through getTreeListOf, a third list accessor that
 * takes a key and a class but no tag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabelListNode3 extends GraphQlTree implements RowItemList {
   public LabelListNode3(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getRowItems() {
      return this.getTreeListOf(539571471, LabelNode6.class);
   }
}
