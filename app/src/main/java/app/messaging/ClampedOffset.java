/*
 * Wraps another DistanceProvider and reports its distance reduced by a threshold given in dp.
 * Equality and hashing cover both the wrapped source and the threshold, so two wrappers match only
 * when both agree.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ClampedOffset extends DataClassSuper implements DistanceProvider {
   /**
    * The threshold is in dp and is converted with the supplied settings on every call, never
    * cached, so a change of settings takes effect on the next query.
    */
   public float threshold;
   public DistanceProvider source;

   public ClampedOffset() {
      super(0);
   }

   // Source distance minus the threshold converted to pixels, never below zero.
   @Override
   public float clampedDifference(BrowserSettings settings, long time) {
      Preconditions2.checkNotNull(settings);
      // Example: if the source reports 30 and dpToPx turns a threshold of 8 into 16, the result is
      // 14; a source of 10 gives -6, which the next line raises to 0.
      float difference = this.source.clampedDifference(settings, time) - settings.dpToPx(this.threshold);
      return difference < 0.0F ? 0.0F : difference;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ClampedOffset) {
            ClampedOffset that = (ClampedOffset)other;
            if (Preconditions2.areEqual(this.source, that.source) && FloatComparator.floatsEqual(this.threshold, that.threshold)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return LayoutHelpers.combineHashFloat(CoroutineUtils.hashObject(this.source), this.threshold);
   }
}
