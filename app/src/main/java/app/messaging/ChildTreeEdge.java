/*
 * Top of the chain ChildTreeEdge, ChildTreeHolder, ChildTree, ChildListBox, reached with the plain
 * getTreeField accessor.
 */
package app.messaging;

public final class ChildTreeEdge extends GraphQlTree implements ChildTreeEdgeData {
   public ChildTreeEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildTreeHolderData getEdge() {
      return (ChildTreeHolderData)this.getTreeField(ChildTreeHolder.class, 296203117);
   }
}
