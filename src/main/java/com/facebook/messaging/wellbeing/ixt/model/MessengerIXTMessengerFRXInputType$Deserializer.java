/*
 * Reads a JSON object into an immutable MessengerIXTMessengerFRXInputType, collecting each
 * recognised key into a local and calling the constructor once the closing brace is reached.
 * Required strings start empty and reject an explicit null; contentId and reportedMessageData
 * start null and accept null; page_id and responsible_id default to 0. Failures anywhere in the
 * loop are reported with the target class and rethrown, so no partly filled instance is returned.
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

public final class MessengerIXTMessengerFRXInputType$Deserializer extends JsonDeserializer {
   public MessengerIXTMessengerFRXInputType$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      Preconditions2.checkNotNull(parser);
      String contentId = null;
      long pageId = 0L;
      String reportedMessageData = null;
      long responsibleId = 0L;
      String entryPoint = "";
      String location;
      String triggerEventType;
      String triggerSessionId;
      try {
         location = "";
         triggerEventType = "";
         triggerSessionId = "";
         // The token already held is examined before advancing. Each continue goes straight to
         // advanceToken, and the loop stops when that call returns END_OBJECT.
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
                  case "page_id":
                     // page_id and responsible_id are read directly as longs, with no null check
                     // of their own.
                     pageId = parser.getLongValue();
                     continue;
                  case "entry_point":
                     entryPoint = JsonHelper.readString(parser);
                     if(entryPoint == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }
                     continue;
                  case "responsible_id":
                     responsibleId = parser.getLongValue();
                     continue;
                  case "content_id":
                     // content_id and reported_message_data may be JSON null; whatever is read is
                     // stored as is.
                     contentId = JsonHelper.readString(parser);
                     continue;
                  case "reported_message_data":
                     reportedMessageData = JsonHelper.readString(parser);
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
         // Reports the failure against the target class before throwing; the method never returns
         // on this path.
         DeserializationErrors.reportError(parser, MessengerIXTMessengerFRXInputType.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      // Arguments follow the constructor's order, with tailLocation passed as null and the two
      // longs last. Example: {"location":"inbox","page_id":5} yields location "inbox", pageId 5,
      // responsibleId 0, contentId null and entryPoint empty.
      return new MessengerIXTMessengerFRXInputType(contentId, entryPoint, location, reportedMessageData, null, triggerEventType, triggerSessionId, pageId, responsibleId);
   }
}
