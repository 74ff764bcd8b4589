/*
 * Mutable value holding a scale, an offset and a long id. The no-argument constructor fills
 * defaults of scale 1.0, offset 0.0 and id -1. The int constructor leaves the fields unset for
 * callers that assign them directly.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class Transform extends DataClassSuper {
   public double scale;
   public double offset;
   public long id;

   public Transform() {
      super(0);
      this.scale = 1.0;
      this.offset = 0.0;
      this.id = -1L;
      // A volatile write after the three field stores, which orders them before later actions
      // under the Java memory model.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Transform) {
            Transform that = (Transform)other;
            // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0.
            if (Double.compare(this.scale, that.scale) == 0
               && Double.compare(this.offset, that.offset) == 0
               && this.id == that.id) {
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
      // The hash of scale times 31 seeds the chain, offset is mixed in, and the hash of id is
      // added last.
      int hash = DoubleHasher.hashDouble(this.scale) * 31;
      return DoubleHasher.combineDouble(this.offset, hash) + Long.hashCode(this.id);
   }

   // Leaves every field at its zero value; callers fill them in.
   public Transform(int marker) {
      super(0);
   }
}
