/*
 * Uses a captured timestamp and flag. Type 2 adds the boxed timestamp to a set or removes it, and
 * type 3 builds a result from a linear gradient whose stops come from the timestamp and flag. Any
 * other type shifts a time through the default time zone.
 */
package app.messaging;

import java.util.Arrays;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class TimeZoneOffsetLambda extends LambdaBase implements Function1 {
   public final int type;
   public final long timestamp;
   public final boolean flag;

   /**
    * Unlike the other classes here, type comes first in the parameter list.
    */
   public TimeZoneOffsetLambda(int type, long timestamp, boolean flag) {
      super(1);
      this.type = type;
      this.timestamp = timestamp;
      this.flag = flag;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.type) {
         case 2: {
            java.util.Set set = (java.util.Set)arg;
            NullChecks.checkNotNull(set);
            boolean add = this.flag;
            Long boxed = this.timestamp;
            if (add) {
               return SetHelpers.plus(boxed, set);
            }

            return SetHelpers.removeFromSet(boxed, set);
         }
         case 3: {
            AnimationConfig config = (AnimationConfig)arg;
            NullChecks.checkNotNull(config);
            // The stops are copied into an array of length 16, which Arrays.copyOf truncates or
            // pads. The gradient spans from 0 to the low float of the elapsed-time value.
            return config.buildResult(ModifierFactory.create(GradientFactory.linearFromStops(Arrays.copyOf(StopArrays.build(this.timestamp, this.flag), 16), 0.0F, BrowserHelpers.floatFromLowBits(TimeSource.getElapsedTime(config))), 18));
         }
         default: {
            long time = CollectionFactory.unboxLong(arg);
            boolean keepLocal = this.flag;
            // When keepLocal is false, the incoming time is discarded and replaced by the default
            // zone's offset for the captured timestamp.
            if (!keepLocal) {
               long base = this.timestamp;
               TimeZone zone = TimeZone.getDefault();
               NullChecks.checkNotNullValue(zone);
               time = TimeZoneHelper.offsetMillis(zone, base);
            }

            long base = this.timestamp;
            TimeZone zone = TimeZone.getDefault();
            NullChecks.checkNotNullValue(zone);
            // The last argument is true exactly when the time was replaced above.
            return TimeZoneHelper.shiftTimestamp(zone, time, base, !keepLocal);
         }
      }
   }
}
