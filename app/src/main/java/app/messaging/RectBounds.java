/*
 * Integer rectangle edges plus a z-index. All five ints must match for equality, and the hash is
 * the plain base-31 polynomial over them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RectBounds extends DataClassSuper {
   public int top;
   public int left;
   public int bottom;
   public int right;
   public int zIndex;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RectBounds) {
            RectBounds that = (RectBounds)other;
            if(this.top != that.top || this.left != that.left || this.bottom != that.bottom || this.right != that.right || this.zIndex != that.zIndex) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int t = this.top;
      int l = this.left;
      int b = this.bottom;
      int r = this.right;
      int z = this.zIndex;
      // For top 1, left 2, bottom 3, right 4 and z 5 this yields 986115; large edge values simply
      // overflow and wrap, which hashCode permits.
      return (((t * 31 + l) * 31 + b) * 31 + r) * 31 + z;
   }

   public RectBounds() {
      super(0);
   }
}
