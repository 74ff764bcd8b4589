/*
 * Single-argument function around one stored long, with kind choosing the behaviour. Kind 0 tags
 * an analytics event with a view definition and the long as visibility duration. Kinds 1 and 4
 * test a map entry's value against the long. Kind 3 copies a collection into a mutable set with
 * the long added, and kind 2 returns the long.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ThresholdMapper extends LambdaBase implements Function1 {
  public final int kind;
  public final long $dismissThresholdMs;

  public ThresholdMapper(long threshold, int kind) {
    super(1);
    this.kind = kind;
    this.$dismissThresholdMs = threshold;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object o) {
    boolean matches;
    switch (kind) {
      case 0: {
        AnalyticsEvent3 event = (AnalyticsEvent3) o;
        Preconditions2.checkNotNull(event);
        event.putString("view_definition", "half_visible_one_second_v1");
        event.putLong("visibility_duration_ms", this.$dismissThresholdMs);
        return event;
      }
      case 1: {
        Map.Entry entry = (Map.Entry) o;
        Preconditions2.checkNotNull(entry);
        // Inclusive bound: with a threshold of 500, an entry value of 500 gives true here but
        // false in kind 4.
        matches = CollectionFactory.toLong(entry.getValue()) <= this.$dismissThresholdMs;
        break;
      }
      case 2:
        ((Number) o).longValue();
        return this.$dismissThresholdMs;
      case 3: {
        Iterable iterable = (Iterable) o;
        Preconditions2.checkNotNull(iterable);
        Set set = ListUtils.toMutableSet(iterable);
        set.add(this.$dismissThresholdMs);
        return set;
      }
      case 4: {
        Map.Entry entry = (Map.Entry) o;
        Preconditions2.checkNotNull(entry);
        matches = CollectionFactory.toLong(entry.getValue()) < this.$dismissThresholdMs;
        break;
      }
      default: {
        int value = CollectionFactory.toInt(o);
        int halfWidth = PackedSizes.widthOf(this.$dismissThresholdMs) / 2;
        // Keeps half the width unless it is at most 95% of the input: input 100 with half width 96
        // gives 96, with half width 90 gives 100.
        return halfWidth > value * 0.95 ? halfWidth : value;
      }
    }
    return matches;
  }
}
