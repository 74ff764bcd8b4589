/*
 * Reads a JSON object into a MessengerIXTProactiveWarningFlowType. Four keys are recognised, each
 * filling a local that starts empty and rejects an explicit JSON null; other keys are skipped.
 * After the closing brace the instance is created with the no-argument constructor, given a fixed
 * triggerPath, and assigned the four strings. Any exception in the loop, including the null
 * rejections, is reported with the target class and rethrown.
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

public final class MessengerIXTProactiveWarningFlowType$Deserializer extends JsonDeserializer {
   public MessengerIXTProactiveWarningFlowType$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      Preconditions2.checkNotNull(parser);
      String location = "";
      String requestContext;
      String triggerEventType;
      String triggerSessionId;
      try {
         requestContext = "";
         triggerEventType = "";
         triggerSessionId = "";
         // The held token is checked before advancing. Each continue jumps to advanceToken, and
         // END_OBJECT from that call ends the read.
         do {
            if(parser.currentToken() == JsonToken.FIELD_NAME) {
               String fieldName = ProviderHelpers.consumeText(parser);
               if(fieldName != null) {
                  switch(fieldName) {
                  case "trigger_event_type":
                     triggerEventType = JsonHelper.readString(parser);
                     if(triggerEventType == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  case "trigger_session_id":
                     triggerSessionId = JsonHelper.readString(parser);
                     if(triggerSessionId == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  case "proactive_warning_request_context":
                     // This local becomes proactiveWarningRequestContext; a JSON null here fails
                     // the read.
                     requestContext = JsonHelper.readString(parser);
                     if(requestContext == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  case "location":
                     location = JsonHelper.readString(parser);
                     if(location == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  // Any other key is skipped as a whole, nested value included.
                  default:
                     break;
                  }
               }

               // Unknown fields are skipped.
               parser.skipChildren();
            }
         } while(TokenReader.advanceToken(parser) != JsonToken.END_OBJECT);
      } catch(Exception e) {
         // Reports and then throws, so no instance is built after a failure.
         DeserializationErrors.reportError(parser, MessengerIXTProactiveWarningFlowType.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      MessengerIXTProactiveWarningFlowType type = new MessengerIXTProactiveWarningFlowType();
      // triggerPath never comes from the input, so every deserialized instance gets this same
      // route. Example: {"location":"feed"} gives location "feed" and leaves the request context,
      // event type and session id empty.
      type.triggerPath = "com.garvoria.www.msg.ixt.triggers.proactive_warning_flow";
      type.location = location;
      type.proactiveWarningRequestContext = requestContext;
      type.triggerEventType = triggerEventType;
      type.triggerSessionId = triggerSessionId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return type;
   }
}
