/*
 * Binds a KeyCode to a SendVerdict action; equality needs the same action reference and an equal
 * key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyBinding extends DataClassSuper implements Marker61 {
   public KeyCode key;
   public SendVerdict action;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof KeyBinding)) {
            return false;
         } else {
            KeyBinding that = (KeyBinding)other;
            // action is compared with !=, an identity check, and this cheaper test runs before the
            // key comparison.
            if (this.action != that.action || !Preconditions2.areEqual(this.key, that.key)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is the action's hashEnum value plus hashNullable of the key, added with no
      // multiplier.
      return CoroutineErrors.hashEnum(this.action) + StringFormatter3.hashNullable(this.key);
   }

   public KeyBinding() {
      super(0);
   }
}
