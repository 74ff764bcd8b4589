/*
 * Wraps one LinkTargetList, read with the same key MediaTree2 uses for its MediaListEdge.
 */
package app.messaging;

public final class LinkTargetSection extends GraphQlTree implements LinkTargetSectionData {
   public LinkTargetSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkTargetListData getList() {
      return (LinkTargetListData)this.getCachedNullableTree(1727879097, LinkTargetList.class, 1761615271);
   }
}
