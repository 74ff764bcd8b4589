/*
 * Mutable holder for a proactive-warning IXT trigger: a route path plus location, request context,
 * and the trigger event and session strings. The deserializer assigns the public fields after
 * construction. The TextStrings getters expose triggerPath, triggerEventType and triggerSessionId.
 * equals and hashCode both cover all five strings.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.TextStrings;
import app.messaging.Preconditions2;
import app.messaging.ArgChecks;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = MessengerIXTProactiveWarningFlowType$Deserializer.class)
@JsonSerialize(using = MessengerIXTProactiveWarningFlowType$Serializer.class)
public final class MessengerIXTProactiveWarningFlowType implements TextStrings {
   /**
    * getPrimaryText returns this path. The deserializer always sets it to one fixed value, and the
    * serializer never writes it.
    */
   public String triggerPath;
   public String location;
   public String proactiveWarningRequestContext;
   public String triggerEventType;
   public String triggerSessionId;

   @Override
   public String getPrimaryText() {
      return this.triggerPath;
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
      return this.triggerEventType;
   }

   @Override
   public String getEmptyText() {
      return this.triggerSessionId;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MessengerIXTProactiveWarningFlowType) {
            String path = this.triggerPath;
            MessengerIXTProactiveWarningFlowType that = (MessengerIXTProactiveWarningFlowType)other;
            // triggerPath is compared first, through the local copy. All five strings go through
            // Preconditions2.areEqual, so two instances that differ only in location, for example
            // "inbox" versus "thread", are unequal.
            if(Preconditions2.areEqual(path, that.triggerPath)
               && Preconditions2.constantsEqual()
               && Preconditions2.areEqual(this.location, that.location)
               && Preconditions2.areEqual(this.proactiveWarningRequestContext, that.proactiveWarningRequestContext)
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
      // Seeded from triggerPath, then location, request context, event type and session id are
      // folded in. These are the same fields equals compares.
      int hash = ArgChecks.hashString(this.triggerPath) * 31;
      hash = ArgChecks.mixString(this.location, hash);
      hash = ArgChecks.mixString(this.proactiveWarningRequestContext, hash) * 31;
      hash = ArgChecks.mixString(this.triggerEventType, hash);
      return ArgChecks.mixString(this.triggerSessionId, hash);
   }
}
