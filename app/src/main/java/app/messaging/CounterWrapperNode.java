/*
 * Sits in the middle of the counter chain, reading CounterNode under key -1234208220, below
 * CounterOuterNode.
 */
package app.messaging;

public final class CounterWrapperNode extends GraphQlTree implements CountHolder11 {
   public CounterWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public CountProvider6 getCountProvider() {
      return (CountProvider6)this.getCachedNullableTree(-1234208220, CounterNode.class, -659739802);
   }
}
