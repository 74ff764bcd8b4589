/*
 * Immutable boxed min and max, an enabled flag and a label; any may be null, and min is never
 * compared with max.
 */
package app.messaging;

public final class RangeValue {
   public final String label;
   public final Integer max;
   public final Integer min;
   public final Boolean enabled;

   public RangeValue(Boolean enabled, Integer max, Integer min, String label) {
      this.label = label;
      this.max = max;
      this.min = min;
      this.enabled = enabled;
   }
}
