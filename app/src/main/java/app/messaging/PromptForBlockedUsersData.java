/*
 * Wraps a single surface string as a value object whose equality, hash and string form all come
 * from that one field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PromptForBlockedUsersData extends DataClassSuper {
   public String surface;

   public PromptForBlockedUsersData() {
      super(0);
   }

   /**
    * Returns true for the same instance and false for another type; otherwise it is true only when
    * both surfaces match.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = false;
      if(this != other) {
         if(other instanceof PromptForBlockedUsersData) {
            PromptForBlockedUsersData that = (PromptForBlockedUsersData)other;
            if(Preconditions2.areEqual(this.surface, that.surface)) {
               result = matched;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // surface must be non-null whenever the object is hashed, since its hashCode is called
      // directly.
      return this.surface.hashCode();
   }

   public String toString() {
      return CoroutineErrors.concatStringString("PromptForBlockedUsersBeforeJoinEventData(surface=", this.surface);
   }
}
