/*
 * MessageEvent carrying a contact id string, equal to another such event when
 * ObjectChecks.areEqual accepts both ids.
 */
package app.messaging;

public final class OpenFacebookProfileEvent implements MessageEvent {
   public String contactId;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof OpenFacebookProfileEvent && ObjectChecks.areEqual(this.contactId, ((OpenFacebookProfileEvent) other).contactId);
      }
   }

   @Override
   public int hashCode() {
      // Requires contactId to be non-null, since the String's own hashCode is called on it.
      return this.contactId.hashCode();
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("OpenFacebookProfile(contactId=", this.contactId);
   }
}
