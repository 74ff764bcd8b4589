/*
 * Marker value with no fields, whose instances are all interchangeable.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EmptyMarker5 extends DataClassSuper implements ValueBox {
   public EmptyMarker5() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Any EmptyMarker5 equals any other, so hashCode returns a constant to keep equal objects
      // hashing alike.
      if (this == other) {
         result = true;
      } else {
         result = other instanceof EmptyMarker5;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return BooleanHashHelper.constantHash();
   }
}
