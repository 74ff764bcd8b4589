/*
 * A two-dimensional offset, a scale and an integer rotation held as one value. Float.compare
 * counts NaN equal to NaN and 0.0f different from -0.0f, and Float.floatToIntBits draws the same
 * lines, so equals and hashCode agree.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OffsetTransform extends DataClassSuper {
   public float offsetX;
   public float offsetY;
   public float scale;
   public int rotation;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof OffsetTransform) {
            OffsetTransform that = (OffsetTransform)other;
            if(Float.compare(this.offsetX, that.offsetX) != 0 || Float.compare(this.offsetY, that.offsetY) != 0 || Float.compare(this.scale, that.scale) != 0 || this.rotation != that.rotation) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int xHash = Float.floatToIntBits(this.offsetX) * 31;
      int hash = MiscUtils.combineFloatHash(xHash, this.offsetY);
      hash = MiscUtils.combineFloatHash(hash, this.scale);
      // Rotation is added last with no multiplier, so raising it by 1 raises the hash by exactly
      // 1.
      return this.rotation + hash;
   }

   public OffsetTransform() {
      super(0);
   }
}
