/*
 * Returns one int read under key -926360837; CounterWrapperNode holds this node.
 */
package app.messaging;

public final class CounterNode extends GraphQlTree implements CountProvider6 {
   public CounterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public int getCountValue() {
      return this.getIntValue(-926360837);
   }
}
