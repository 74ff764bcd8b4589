/*
 * Exposes a ChildHolder2 through the same outer key that ContentHolder6 uses, so both chains reach
 * their holder alike.
 */
package app.messaging;

public final class ChildEdge extends GraphQlTree implements ChildEdgeData {
   public ChildEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildHolderData getHolder() {
      return (ChildHolderData)this.getCachedNullableTree(1091464861, ChildHolder2.class, -317891672);
   }
}
