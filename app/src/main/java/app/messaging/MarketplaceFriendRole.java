/*
 * Value record pairing a contact id with a threadRoles string, both assigned after the no-argument
 * constructor. equals, hashCode and toString compare, combine and print only these two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MarketplaceFriendRole extends DataClassSuper {
   public String contactId;
   public String threadRoles;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MarketplaceFriendRole) {
            MarketplaceFriendRole that = (MarketplaceFriendRole)other;
            if (ValueChecks.areEqual(this.contactId, that.contactId) && ValueChecks.areEqual(this.threadRoles, that.threadRoles)) {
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
      // contactId is multiplied by 31 and threadRoles is added unscaled, so helper results 2 and 7
      // give 2 * 31 + 7 = 69. The int arithmetic wraps silently on overflow.
      return StringHashes.hashOrZero(this.contactId) * 31 + NullableHashes.hashOrZero(this.threadRoles);
   }

   @Override
   public String toString() {
      // Concatenation turns null fields into the text "null".
      return "MarketplaceFriendRole(contactId=" + this.contactId + ", threadRoles=" + this.threadRoles + ")";
   }

   public MarketplaceFriendRole() {
      super(0);
   }
}
