/*
 * Wraps one LinkList12, exposed as LinkListData through getCachedNullableTree.
 */
package app.messaging;

public final class LinkSection extends GraphQlTree implements LinkSectionData {
   public LinkSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkListData getList() {
      return (LinkListData)this.getCachedNullableTree(-1122997398, LinkList12.class, -1603440132);
   }
}
