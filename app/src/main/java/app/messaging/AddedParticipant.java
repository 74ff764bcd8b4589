/*
 * Value record for a participant, made of a contact id string and a join state string that are set
 * after construction. Equality and hashing use exactly these two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AddedParticipant extends DataClassSuper {
   public String contactId;
   public String joinState;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AddedParticipant) {
            AddedParticipant that = (AddedParticipant)other;
            if (ValueChecks.areEqual(this.contactId, that.contactId) && ValueChecks.areEqual(this.joinState, that.joinState)) {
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
      // Standard 31-multiplier combination: if the helpers yield 3 and 5, the hash is 3 * 31 + 5 =
      // 98, so swapping the two field values changes the hash.
      return StringHashes.hashOrZero(this.contactId) * 31 + NullableHashes.hashOrZero(this.joinState);
   }

   @Override
   public String toString() {
      // String concatenation prints a null field as the text "null" instead of failing.
      return "AddedParticipant(contactId=" + this.contactId + ", joinState=" + this.joinState + ")";
   }

   public AddedParticipant() {
      super(0);
   }
}
