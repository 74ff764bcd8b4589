/*
 * Reads an int priority and a boolean, each under its own key; MetricWrapperNode exposes this node
 * through getMedia.
 */
package app.messaging;

public final class MetricNode3 extends GraphQlTree implements CountLike {
   public MetricNode3(int i, int[] values) {
      super(i, values);
   }

   @Override
   public int getPriority() {
      return this.getIntValue(1250704340);
   }

   @Override
   public boolean isMetricEnabled() {
      return this.getBooleanValue(-221521910);
   }
}
