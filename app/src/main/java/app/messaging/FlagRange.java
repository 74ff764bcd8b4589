/*
 * Mutable value of two booleans and two doubles. The no-argument constructor assigns false and 0.0
 * explicitly, the same as Java's defaults, and then performs a volatile write. The int constructor
 * skips those stores entirely.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class FlagRange extends DataClassSuper {
   public boolean active;
   public double lower;
   public boolean enabled;
   public double upper;

   public FlagRange() {
      super(0);
      this.active = false;
      this.lower = 0.0;
      this.enabled = false;
      this.upper = 0.0;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlagRange) {
            FlagRange that = (FlagRange)other;
            // Booleans are compared with ==, and doubles with Double.compare, so NaN equals NaN
            // and 0.0 differs from -0.0.
            if (this.active == that.active
               && Double.compare(this.lower, that.lower) == 0
               && this.enabled == that.enabled
               && Double.compare(this.upper, that.upper) == 0) {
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
      // The chain runs active, lower, enabled, and then adds the hash of upper, the same order
      // that equals uses.
      int hash = BooleanHashHelper.startBooleanHash(this.active);
      int hash1 = DoubleSteps.mixDouble(this.lower, hash);
      return BooleanSteps.mixBoolean(this.enabled, hash1) + DoubleHasher.hashDouble(this.upper);
   }

   // Leaves every field at its zero value; callers fill them in.
   public FlagRange(int marker) {
      super(0);
   }
}
