/*
 * Reads a JSON object into a MessengerIXTEnrolmentInputType by walking field-name tokens until the
 * closing brace. Each of the three recognised keys fills a local string that starts empty, so an
 * absent key leaves that field empty rather than null, while an explicit JSON null is rejected.
 * Any failure inside the loop, including those rejections, is reported with the target class and
 * rethrown. The instance is built only after a completed loop.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.ProviderHelpers;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class MessengerIXTEnrolmentInputType$Deserializer extends JsonDeserializer {
   public MessengerIXTEnrolmentInputType$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      Preconditions2.checkNotNull(parser);
      String enrollmentId = "";
      String triggerEventType = "";
      String triggerSessionId = "";
      try {
         // The token the parser already holds is examined before any advance. Each continue jumps
         // to advanceToken in the loop condition, and the loop ends when that call returns
         // END_OBJECT.
         do {
            if(parser.currentToken() == JsonToken.FIELD_NAME) {
               // consumeText yields the key, and the matching case then reads its value.
               String fieldName = ProviderHelpers.consumeText(parser);
               if(fieldName != null) {
                  switch(fieldName) {
                  case "enrollment_id":
                     enrollmentId = JsonHelper.readString(parser);
                     // A JSON null for this key fails the whole read instead of storing null; the
                     // same rule applies to the other two keys.
                     if(enrollmentId == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  case "trigger_session_id":
                     triggerSessionId = JsonHelper.readString(parser);
                     if(triggerSessionId == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  case "trigger_event_type":
                     triggerEventType = JsonHelper.readString(parser);
                     if(triggerEventType == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  // Unrecognised keys fall through to skipChildren, so a nested value is passed
                  // over as a unit.
                  default:
                     break;
                  }
               }

               // Unknown fields are skipped.
               parser.skipChildren();
            }
         } while(TokenReader.advanceToken(parser) != JsonToken.END_OBJECT);
      } catch(Exception e) {
         // Reports the failure against the parser and target class before throwing; nothing is
         // returned on this path.
         DeserializationErrors.reportError(parser, MessengerIXTEnrolmentInputType.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      // Example: {"enrollment_id":"e1","trigger_event_type":"tap"} gives enrollmentId "e1" and
      // triggerEventType "tap", and leaves triggerSessionId empty.
      MessengerIXTEnrolmentInputType type = new MessengerIXTEnrolmentInputType();
      type.enrollmentId = enrollmentId;
      type.triggerEventType = triggerEventType;
      type.triggerSessionId = triggerSessionId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return type;
   }
}
