/*
 * Joins a TextListNode3 child, a NamedIdNode2 child and a long time value. The first is read by
 * key, the second by getNestedTree with class and tag only, and the third by getTimeValue under
 * its own key.
 */
package app.messaging;

public final class NamedNode8 extends GraphQlTree implements TimedHolder3 {
   public NamedNode8(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ListAndHolder getListHolder2() {
      return (ListAndHolder)this.getCachedNullableTree(-191501435, TextListNode3.class, -490593070);
   }

   @Override
   public IdNamed2 getIdNamed() {
      return (IdNamed2)this.getNestedTree(NamedIdNode2.class, -818899533);
   }

   @Override
   public long getTime() {
      return this.getTimeValue(915411473);
   }
}
