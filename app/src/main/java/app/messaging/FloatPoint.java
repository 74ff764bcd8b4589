/*
 * Immutable two-dimensional point of two floats, compared and hashed by their bit-level values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatPoint extends DataClassSuper {
   public final float x;
   public final float y;

   public FloatPoint(float x, float y) {
      super(0);
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FloatPoint) {
            FloatPoint that = (FloatPoint)other;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // floatToIntBits follows the same rule, and a point at (0, 0) hashes to 0 * 31 + 0 = 0.
      return java.lang.Float.floatToIntBits(this.x) * 31 + java.lang.Float.floatToIntBits(this.y);
   }
}
