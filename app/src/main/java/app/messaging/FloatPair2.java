/*
 * Holds an int level with a float width and height; equality checks level first, then both floats
 * with Float.compare.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FloatPair2 extends DataClassSuper {
   public float width;
   public int level;
   public float height;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FloatPair2) {
            FloatPair2 that = (FloatPair2)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which ==
            // does not.
            if(this.level != that.level || Float.compare(this.width, that.width) != 0 || Float.compare(this.height, that.height) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return LayoutHelpers.combineHashFloat(MiscUtils.combineFloatHash(this.level * 31, this.width), this.height);
   }

   public FloatPair2() {
      super(0);
   }
}
