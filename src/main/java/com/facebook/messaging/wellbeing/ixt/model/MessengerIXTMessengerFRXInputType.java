/*
 * Immutable value for an IXT trigger from a report flow: seven strings and two longs, set once by
 * the constructor. The TextStrings getters map a fixed route string, contentId, tailLocation,
 * triggerEventType and triggerSessionId to the primary, secondary, button, error and empty texts.
 * equals and hashCode cover all nine fields, comparing every string through
 * Preconditions2.areEqual and the longs with ==. The annotations bind the paired serializer and
 * deserializer.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.TextStrings;
import app.messaging.Preconditions2;
import app.messaging.ArgChecks;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = MessengerIXTMessengerFRXInputType$Deserializer.class)
@JsonSerialize(using = MessengerIXTMessengerFRXInputType$Serializer.class)
public final class MessengerIXTMessengerFRXInputType implements TextStrings {
   /**
    * contentId and reportedMessageData can be null. The deserializer leaves them null when absent
    * and accepts JSON null for them, while the other strings default to empty.
    */
   public final String contentId;
   public final String entryPoint;
   public final String location;
   public final long pageId;
   public final String reportedMessageData;
   public final long responsibleId;
   /**
    * The deserializer always passes null here, so getButtonText returns null for instances read
    * from JSON.
    */
   public final String tailLocation;
   public final String triggerEventType;
   public final String triggerSessionId;

   /**
    * The parameters list all strings first and the two longs last, which differs from the field
    * order. Callers must pass pageId before responsibleId, since swapping two longs still
    * compiles.
    */
   public MessengerIXTMessengerFRXInputType(String contentId, String entryPoint, String location, String reportedMessageData, String tailLocation, String triggerEventType, String triggerSessionId, long pageId, long responsibleId) {
      this.contentId = contentId;
      this.entryPoint = entryPoint;
      this.location = location;
      this.pageId = pageId;
      this.reportedMessageData = reportedMessageData;
      this.responsibleId = responsibleId;
      this.tailLocation = tailLocation;
      this.triggerEventType = triggerEventType;
      this.triggerSessionId = triggerSessionId;
   }

   @Override
   public String getPrimaryText() {
      return "com.garvoria.www.msg.ixt.triggers.messenger_frx";
   }

   @Override
   public String getSecondaryText() {
      return this.contentId;
   }

   @Override
   public String getButtonText() {
      return this.tailLocation;
   }

   @Override
   public String getErrorText() {
      return this.triggerEventType;
   }

   @Override
   public String getEmptyText() {
      return this.triggerSessionId;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MessengerIXTMessengerFRXInputType) {
            MessengerIXTMessengerFRXInputType that = (MessengerIXTMessengerFRXInputType)other;
            // All nine fields must match. For example, instances identical except for pageId 1
            // versus 2 are unequal.
            if(Preconditions2.areEqual(this.contentId, that.contentId)
               && Preconditions2.areEqual(this.entryPoint, that.entryPoint)
               && Preconditions2.areEqual(this.location, that.location)
               && this.pageId == that.pageId
               && Preconditions2.areEqual(this.reportedMessageData, that.reportedMessageData)
               && this.responsibleId == that.responsibleId
               && Preconditions2.areEqual(this.tailLocation, that.tailLocation)
               && Preconditions2.areEqual(this.triggerEventType, that.triggerEventType)
               && Preconditions2.areEqual(this.triggerSessionId, that.triggerSessionId)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Starts from the route hash and folds in each field in declaration order. mixLong adds
      // pageId right after location and responsibleId right after reportedMessageData.
      int hash = ArgChecks.hashString("com.garvoria.www.msg.ixt.triggers.messenger_frx");
      hash = ArgChecks.mixString(this.contentId, hash);
      hash = ArgChecks.mixString(this.entryPoint, hash);
      hash = ArgChecks.mixLong(ArgChecks.mixString(this.location, hash), this.pageId);
      hash = ArgChecks.mixLong(ArgChecks.mixString(this.reportedMessageData, hash), this.responsibleId);
      hash = ArgChecks.mixString(this.tailLocation, hash);
      hash = ArgChecks.mixString(this.triggerEventType, hash);
      return ArgChecks.mixString(this.triggerSessionId, hash);
   }
}
