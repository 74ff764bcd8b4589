/*
 * Reaches the LabelListNode3 child under key -783196533, one level above the LabelNode6 rows.
 */
package app.messaging;

public final class LabelWrapperNode extends GraphQlTree implements RowItemListHolder {
   public LabelWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public RowItemList getRowItemList() {
      return (RowItemList)this.getCachedNullableTree(-783196533, LabelListNode3.class, -147557423);
   }
}
