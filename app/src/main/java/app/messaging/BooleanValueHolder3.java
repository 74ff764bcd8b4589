/*
 * Immutable value object wrapping one boolean, compared and hashed by that flag alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanValueHolder3 extends DataClassSuper {
   public final boolean enabled;
   public static final MetadataKey classTag = new MetadataKey(BooleanValueHolder3.class, null);

   public BooleanValueHolder3(boolean enabled) {
      super(0);
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise only another BooleanValueHolder3 with the
      // same flag is equal, so null and other types give false.
      if (this != other) {
         if (other instanceof BooleanValueHolder3) {
            BooleanValueHolder3 that = (BooleanValueHolder3)other;
            if (this.enabled == that.enabled) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the flag, matching equals.
      return BooleanHashHelper.hash(this.enabled);
   }
}
