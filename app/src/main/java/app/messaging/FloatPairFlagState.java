/*
 * Holds an alpha and a scale as floats together with a visibility flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatPairFlagState extends DataClassSuper {
   public float alpha;
   public float scale;
   public boolean visible;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof FloatPairFlagState) {
               FloatPairFlagState state = (FloatPairFlagState)other;
               // Scale and alpha go through Float.compare, so NaN equals NaN and 0.0 differs from
               // -0.0. Hashing must treat these values the same way for the contract to hold.
               if (Float.compare(this.scale, state.scale) == 0 && Float.compare(this.alpha, state.alpha) == 0 && this.visible == state.visible) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The scale hash seeds the alpha combination, and visible is mixed in last.
      return BooleanHashHelper.mixBoolean(this.visible, NullableHashes.combineFloatHash(Float.hashCode(this.scale), this.alpha));
   }

   public FloatPairFlagState() {
      super(0);
   }
}
