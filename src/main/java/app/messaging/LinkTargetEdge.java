/*
 * Top of the chain LinkTargetEdge, LinkTargetHolder, LinkTargetNode, LinkTargetSection,
 * LinkTargetList, down to LinkTarget6 entries.
 */
package app.messaging;

public final class LinkTargetEdge extends GraphQlTree implements LinkTargetEdgeData {
   public LinkTargetEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkTargetHolderData getEdge() {
      return (LinkTargetHolderData)this.getTreeField(LinkTargetHolder.class, -2052732569);
   }
}
