/*
 * List item of ReinterpretListNode that reaches its ReinterpretNode2 through getNestedTree, which
 * needs only the class and tag.
 */
package app.messaging;

public final class ReinterpretContainerNode extends GraphQlTree implements SnapshotHolder {
   public ReinterpretContainerNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public SnapshotSource2 getSnapshotSource() {
      return (SnapshotSource2)this.getNestedTree(ReinterpretNode2.class, 1984977564);
   }
}
