/*
 * Holds a start and an end float, exposed through the FloatRangeProvider getters and set through
 * public fields after construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Range2 extends DataClassSuper implements FloatRangeProvider {
   public float endValue;
   public float startValue;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Range2)) {
            return false;
         } else {
            Range2 that = (Range2)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches what floatToIntBits gives in hashCode.
            if (Float.compare(this.endValue, that.endValue) != 0) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public float getStartValue() {
      return this.startValue;
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.endValue);
   }

   @Override
   public float getEndValue() {
      return this.endValue;
   }

   public Range2() {
      super(0);
   }
}
