/*
 * Holds one contact's identifier, names, phone, email, avatar and two flags, and gives the record
 * value equality over all nine fields. hashCode folds the same fields in the same order as equals
 * through shared helpers. Changing the field set requires updating both methods together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ContactInfoRecord extends DataClassSuper {
   public String avatarUrl;
   public boolean isBlocked;
   public String displayName;
   public String emailAddress;
   public String phoneNumber;
   public String firstName;
   public String lastName;
   public String contactId;
   public boolean isFavorite;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ContactInfoRecord)) {
            return false;
         } else {
            ContactInfoRecord that = (ContactInfoRecord)other;
            // contactId is checked first, then names, avatar and flags; all nine fields must match
            // for the result to be true.
            if (!Preconditions2.areEqual(this.contactId, that.contactId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.displayName, that.displayName)) {
               return false;
            } else if (!Preconditions2.areEqual(this.firstName, that.firstName)) {
               return false;
            } else if (!Preconditions2.areEqual(this.avatarUrl, that.avatarUrl)) {
               return false;
            } else if (this.isBlocked != that.isBlocked) {
               return false;
            } else if (!Preconditions2.areEqual(this.lastName, that.lastName)) {
               return false;
            } else if (!Preconditions2.areEqual(this.phoneNumber, that.phoneNumber)) {
               return false;
            } else if (this.isFavorite != that.isFavorite) {
               return false;
            } else {
               return Preconditions2.areEqual(this.emailAddress, that.emailAddress);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // phoneNumber passes through MiscUtils.hashCodeOrZero and emailAddress through
      // MessagingHelpers2.safeHash. The email term is added last with no trailing multiply.
      int hash = CoroutineUtils.stringHash(this.contactId);
      hash = StringFormatter3.stringHash(this.displayName, hash);
      hash = StringFormatter3.stringHash(this.firstName, hash);
      hash = StringFormatter3.stringHash(this.avatarUrl, hash);
      hash = BooleanHashHelper.booleanHashWith(this.isBlocked, hash);
      hash = (StringFormatter3.stringHash(this.lastName, hash) + MiscUtils.hashCodeOrZero(this.phoneNumber)) * 31;
      return BooleanHashHelper.booleanHashWith(this.isFavorite, hash) + MessagingHelpers2.safeHash(this.emailAddress);
   }

   /**
    * Every field starts as null or false; the public fields are assigned directly.
    */
   public ContactInfoRecord() {
      super(0);
   }
}
