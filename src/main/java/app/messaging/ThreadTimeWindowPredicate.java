/*
 * Tests whether a value derived from the argument is at most a limit built from two captured
 * longs. Variant picks the argument type and the formulas. Variant 0 compares a ThreadSummary's
 * age against windowMillis times 1000. Variant 1 requires a TimedEntry whose id equals
 * thresholdTimestamp and compares its timestamp with windowMillis plus 30000. Any other variant
 * compares a SizedName2 size with thresholdTimestamp minus windowMillis.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import kotlin.jvm.functions.Function1;

public final class ThreadTimeWindowPredicate extends LambdaBase implements Function1 {
   public final long $thresholdTimestamp;
   public final long $windowMillis;

   public final int variant;

   public ThreadTimeWindowPredicate(long thresholdTimestamp, long windowMillis, int variant) {
      super(1);
      this.variant = variant;
      this.$thresholdTimestamp = thresholdTimestamp;
      this.$windowMillis = windowMillis;
   }

   public ThreadTimeWindowPredicate(long thresholdTimestamp) {
      // The one-argument form uses variant 2 with a fixed window of 2592000000. For a threshold of
      // 3000000000, an item passes when its size is at most 408000000.
      this(thresholdTimestamp, 2592000000L, 2);
   }

   // Returns whether the measured value lies within the allowed limit
   @Override
   public Object invoke(Object arg) {
      boolean result;
      long value;
      long limit;
      switch(this.variant) {
      case 0:
         ThreadSummary summary = (ThreadSummary)arg;
         Preconditions2.checkArgumentNotNull(summary);
         value = this.$thresholdTimestamp - summary.timestampMs;
         limit = this.$windowMillis * 1000L;
         break;
      case 1:
         TimedEntry entry = (TimedEntry)arg;
         Preconditions2.checkArgumentNotNull(entry);
         // An entry with a different id fails at once, without comparing timestamps.
         if (entry.id != this.$thresholdTimestamp) {
            result = false;
            return result;
         }

         value = entry.timestamp;
         limit = this.$windowMillis + 30000L;
         break;
      default:
         SizedName2 sized = (SizedName2)arg;
         Preconditions2.checkArgumentNotNull(sized);
         value = sized.size;
         limit = this.$thresholdTimestamp - this.$windowMillis;
      }

      // The bound is inclusive: a value equal to the limit passes.
      if (value <= limit) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
