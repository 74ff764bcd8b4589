/*
 * ValueBox that wraps a single double. Equality is based on Double.compare rather than ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DoubleValue extends DataClassSuper implements ValueBox {
   public double value;

   public DoubleValue() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DoubleValue) {
            DoubleValue that = (DoubleValue)other;
            // Double.compare makes a NaN box equal to another NaN box and keeps 0.0 and -0.0
            // apart, which == would not do.
            if (Double.compare(this.value, that.value) == 0) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Hashes the double value.
      return DoubleHasher.hashDouble(this.value);
   }
}
