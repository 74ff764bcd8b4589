/*
 * List of ChildItem trees plus a ChildStatus read through getTreeFieldLazy, exposed together as
 * ChildListData.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChildList4 extends GraphQlTree implements ChildListData {
   public ChildList4(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(23972707, ChildItem.class);
   }

   @Override
   public ChildStatusData getStatus() {
      return (ChildStatusData)this.getTreeFieldLazy(ChildStatus.class, -1534732704);
   }
}
