package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class BackoffDelay {
   // doubles from 10 s per attempt, capped at 30 min, then scaled by the factor
   @NeverInline
   public static final long computeBackoffMillis(double factor, int attempt) {
      // Clamping to 0..20 keeps the shift within a long; from attempt 9 (10 s << 8) the 30 min cap
      // applies, and attempts below 1 act like 1.
      int shift = attempt - 1;
      if (shift < 0) {
         shift = 0;
      } else if (shift > 20) {
         shift = 20;
      }
      return (long)(factor * (double)Math.min(1800_000L, 10_000L << shift));
   }
}
