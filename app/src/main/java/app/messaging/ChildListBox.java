/*
 * List of ChildNode2 trees with a ChildFlag status read through getTreeFieldLazy, serving as the
 * leaf of the ChildTreeEdge chain.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChildListBox extends GraphQlTree implements ChildListBoxData {
   public ChildListBox(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(-542236870, ChildNode2.class);
   }

   @Override
   public ChildFlagData getStatus() {
      return (ChildFlagData)this.getTreeFieldLazy(ChildFlag.class, 1332495258);
   }
}
