/*
 * Holds one public boolean flag; equals and hashCode read only that flag, so a new holder (flag
 * false) equals any other holder whose flag is false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanHolder9 extends DataClassSuper implements ShareMarkerFour {
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BooleanHolder9 && this.enabled == ((BooleanHolder9)other).enabled) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return BooleanHashHelper.hashBoolean(this.enabled);
   }

   public BooleanHolder9() {
      super(0);
   }
}
