/*
 * Holds one mutable string with equals and hashCode based on its content.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MessageSender2 extends DataClassSuper {
   public String value;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MessageSender2) {
            MessageSender2 that = (MessageSender2)other;
            // Matching values is not enough: the static Preconditions2.isConsistent() check must
            // also pass, and that call looks at neither instance.
            if (Preconditions2.areEqual(this.value, that.value) && Preconditions2.isConsistent()) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A field hash of 2 gives 2*31 = 62.
      return MiscUtils.hashCodeOrZero(this.value) * 31;
   }

   public MessageSender2() {
      super(0);
   }
}
