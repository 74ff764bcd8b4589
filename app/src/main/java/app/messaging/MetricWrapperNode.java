/*
 * Reads the MetricNode3 child under key -1248641947 and returns it cast to CountLike.
 */
package app.messaging;

public final class MetricWrapperNode extends GraphQlTree implements MediaProvider3 {
   public MetricWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public CountLike getMedia() {
      return (CountLike)this.getCachedNullableTree(-1248641947, MetricNode3.class, -778786886);
   }
}
