/*
 * Holds a title and a raw List of options, equal when both the list and the title are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MessageMetadata2 extends DataClassSuper {
   public List options;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MessageMetadata2) {
            MessageMetadata2 that = (MessageMetadata2)other;
            // Options are compared first; for two fresh instances both fields are null.
            if (Preconditions2.areEqual(this.options, that.options) && Preconditions2.areEqual(this.title, that.title)) {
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
      // The two hashes are added with no multiplier, so changing options after the object is used
      // as a hash key changes the result.
      return CoroutineUtils.hashObject(this.options) + MiscUtils.hashCodeOrZero(this.title);
   }

   public MessageMetadata2() {
      super(0);
   }
}
