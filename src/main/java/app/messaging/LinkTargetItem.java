/*
 * List entry reaching a LinkTarget6 through getNodeTree, exposed as LinkTargetData.
 */
package app.messaging;

public final class LinkTargetItem extends GraphQlTree implements LinkTargetItemData {
   public LinkTargetItem(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkTargetData getTarget() {
      return (LinkTargetData)this.getNodeTree(LinkTarget6.class, -1397505927);
   }
}
