/*
 * Holds one LinkTargetNode, read with the same outer key shared by the other holder wrappers.
 */
package app.messaging;

public final class LinkTargetHolder extends GraphQlTree implements LinkTargetHolderData {
   public LinkTargetHolder(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkTargetNodeData getNode() {
      return (LinkTargetNodeData)this.getCachedNullableTree(1091464861, LinkTargetNode.class, -1878867104);
   }
}
