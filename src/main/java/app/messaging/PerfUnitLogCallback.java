/*
 * Writes one PERF_UNIT metric row into the owning MetricBuilder at the index it is invoked with,
 * using the interval sequence as the row timestamp. The row carries the builder's sampling
 * denominator, the unit's row index, kind and name, and the count, sum, min and max of the
 * captured UnitStats. The sum, min and max are written in milliseconds.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerfUnitLogCallback extends LambdaBase implements Function1 {
   public final MetricBuilder owner;
   public final long $intervalSequence;
   public final long $unitRowIndex;
   public final String $unitKind;
   public final String $unitName;
   public final UnitStats $entry;

   public PerfUnitLogCallback(MetricBuilder metricBuilder, UnitStats stats, String kind, String unit, long intervalSeq, long rowIndex) {
      this.owner = metricBuilder;
      this.$intervalSequence = intervalSeq;
      this.$unitRowIndex = rowIndex;
      this.$unitKind = kind;
      this.$unitName = unit;
      this.$entry = stats;
      super(1);
   }

   @Override
public Object invoke(Object index) {
      int idx = CollectionFactory.toInt(index);
      MetricBuilder.setTimestamp(this.owner, idx, this.$intervalSequence);
      // The row name is written as an ordinary "name" string here, rather than through setName as
      // the other metric rows do.
      MetricBuilder.putString(this.owner, "name", "PERF_UNIT", idx);
      MetricBuilder.putLong(this.owner, "sample_denominator", idx, this.owner.sampling.denominator);
      MetricBuilder.putLong(this.owner, "unit_row_index", idx, this.$unitRowIndex);
      MetricBuilder.putString(this.owner, "unit_kind", this.$unitKind, idx);
      MetricBuilder.putString(this.owner, "unit", this.$unitName, idx);
      MetricBuilder.putLong(this.owner, "count", idx, this.$entry.count);
      MetricBuilder.putMillis(this.owner, "sum_ms", idx, this.$entry.sum);
      MetricBuilder.putMillis(this.owner, "min_ms", idx, this.$entry.min);
      MetricBuilder.putMillis(this.owner, "max_ms", idx, this.$entry.max);
      return Unit.INSTANCE;
   }
}
