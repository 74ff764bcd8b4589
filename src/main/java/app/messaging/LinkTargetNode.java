/*
 * Holds one LinkTargetSection, read with the same key the other section holders use.
 */
package app.messaging;

public final class LinkTargetNode extends GraphQlTree implements LinkTargetNodeData {
   public LinkTargetNode(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkTargetSectionData getNode() {
      return (LinkTargetSectionData)this.getCachedNullableTree(1862143381, LinkTargetSection.class, -705936702);
   }
}
