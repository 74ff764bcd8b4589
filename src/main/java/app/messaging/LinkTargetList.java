/*
 * List of LinkTargetItem entries read with getTreeListField, mirroring how MediaListEdge lists its
 * edges.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkTargetList extends GraphQlTree implements LinkTargetListData {
   public LinkTargetList(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeListField(-1111801065, LinkTargetItem.class);
   }
}
