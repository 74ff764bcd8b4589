/*
 * Top of the child chain, reaching ChildEdge with the plain getTreeField accessor rather than
 * getCachedNullableTree.
 */
package app.messaging;

public final class ChildWrapper2 extends GraphQlTree implements ChildWrapperData {
   public ChildWrapper2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildEdgeData getEdge() {
      return (ChildEdgeData)this.getTreeField(ChildEdge.class, 1165421534);
   }
}
