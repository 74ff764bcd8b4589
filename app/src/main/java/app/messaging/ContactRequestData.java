/*
 * Holds a contact's id and name with a request type and request info, all final and set once by
 * the constructor. No argument is checked here, so any of the four may be null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ContactRequestData extends DataClassSuper {
   public final String contactId;
   public final ContactRequestInfo requestInfo;
   public final String contactName;
   public final ContactRequestType requestType;

   public ContactRequestData(ContactRequestType requestType, ContactRequestInfo requestInfo, String contactId, String contactName) {
      super(0);
      this.requestType = requestType;
      this.contactId = contactId;
      this.contactName = contactName;
      this.requestInfo = requestInfo;
   }
}
