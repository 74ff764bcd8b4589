/*
 * Reads three plain fields of the wrapped node: a tag list returned straight from
 * getImmutableList, a double score and an integer vote count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MetricsWrapper extends BaseModel2 implements HasMetrics {
   @Override
   public ImmutableList getTags() {
      return this.modelRuntime.getImmutableList(99168858);
   }

   @Override
   public double getScore() {
      return this.modelRuntime.getDouble(153193045);
   }

   @Override
   public int getVotes() {
      return this.modelRuntime.getInt(110545921);
   }

   public MetricsWrapper(ElementNode node) {
      super(node);
   }
}
