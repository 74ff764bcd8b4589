/*
 * Holds the three string identifiers of an IXT enrolment trigger and exposes them through the
 * TextStrings getters, with a fixed route string as the primary text. Instances come from the
 * three-argument constructor, or from JSON reading, which uses the no-argument constructor and
 * then assigns the public fields directly. The annotations bind the paired serializer and
 * deserializer. Equality and hashing both cover the same three fields.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.ArgChecks;
import app.messaging.StringFormatter3;
import app.messaging.Preconditions2;
import app.messaging.TextStrings;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

@JsonDeserialize(using = MessengerIXTEnrolmentInputType$Deserializer.class)
@JsonSerialize(using = MessengerIXTEnrolmentInputType$Serializer.class)
public final class MessengerIXTEnrolmentInputType implements TextStrings {
   public String enrollmentId;
   public String triggerEventType;
   public String triggerSessionId;

   @NeverInline
   public MessengerIXTEnrolmentInputType(String enrollmentId, String triggerEventType, String triggerSessionId) {
      this.enrollmentId = enrollmentId;
      this.triggerEventType = triggerEventType;
      this.triggerSessionId = triggerSessionId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public String getPrimaryText() {
      // Every instance returns the same route string, so this text never tells two enrolments
      // apart.
      return "com.garvoria.www.msg.ixt.triggers.enrolment";
   }

   @Override
   public String getSecondaryText() {
      return null;
   }

   @Override
   public String getButtonText() {
      return null;
   }

   @Override
   public String getErrorText() {
      // getErrorText and getEmptyText return triggerEventType and triggerSessionId; an enrolment
      // has no secondary or button text.
      return this.triggerEventType;
   }

   @Override
   public String getEmptyText() {
      return this.triggerSessionId;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MessengerIXTEnrolmentInputType) {
            MessengerIXTEnrolmentInputType that = (MessengerIXTEnrolmentInputType)other;
            // enrollmentId and triggerSessionId are compared by calling equals on this object's
            // values, so both must be non-null here; triggerEventType goes through
            // Preconditions2.areEqual. Example: two instances holding "e1", "tap", "s1" are equal,
            // and changing only the session id makes them unequal.
            if(Preconditions2.constantsEqual()
               && this.enrollmentId.equals(that.enrollmentId)
               && Preconditions2.areEqual(this.triggerEventType, that.triggerEventType)
               && this.triggerSessionId.equals(that.triggerSessionId)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Seeds from the route string, then folds in enrollmentId, triggerEventType and
      // triggerSessionId in that order. These are the same fields equals compares.
      int hash = ArgChecks.hashString("com.garvoria.www.msg.ixt.triggers.enrolment") * 31;
      hash = StringFormatter3.mixHash("", ArgChecks.mixString(this.enrollmentId, hash) * 31);
      hash = ArgChecks.mixString(this.triggerEventType, hash);
      return ArgChecks.mixString(this.triggerSessionId, hash);
   }

   /**
    * The deserializer uses this constructor and assigns the fields afterwards; until then all
    * three are null.
    */
   public MessengerIXTEnrolmentInputType() {
   }
}
