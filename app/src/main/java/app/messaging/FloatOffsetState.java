/*
 * Holds three float offsets as a mutable value object whose equals and hashCode both read offsetX,
 * offsetY and offsetZ. Because the fields are public, changing one after the instance is stored as
 * a hash key changes its hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatOffsetState extends DataClassSuper {
   public float offsetX;
   public float offsetY;
   public float offsetZ;

   /**
    * Float.compare is used instead of ==, so NaN matches NaN while 0.0 and -0.0 count as
    * different. Null or any other type fails the instanceof test and returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof FloatOffsetState) {
               FloatOffsetState state = (FloatOffsetState)other;
               // the third component is a constant 0 on both sides
               if (Float.compare(this.offsetX, state.offsetX) == 0 && Float.compare(this.offsetY, state.offsetY) == 0 && Float.compare(0.0F, 0.0F) == 0 && Float.compare(this.offsetZ, state.offsetZ) == 0) {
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
      return NullableHashes.combineFloatHash(NullableHashes.combineFloatHash(NullableHashes.combineFloatHash(Float.hashCode(this.offsetX), this.offsetY), 0.0F), this.offsetZ);
   }

   public FloatOffsetState() {
      super(0);
   }
}
