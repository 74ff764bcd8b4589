/*
 * Writes the FRX fields except tailLocation as one JSON object, using the snake_case keys the
 * deserializer reads, with the two ids written as numbers.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class MessengerIXTMessengerFRXInputType$Serializer extends JsonSerializer {
   public MessengerIXTMessengerFRXInputType$Serializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      MessengerIXTMessengerFRXInputType type = (MessengerIXTMessengerFRXInputType)value;
      // writeEndObject below closes the object, so the opening and closing calls must stay
      // matched.
      generator.writeStartObject();
      JsonHelper.writeStringField(generator, "content_id", type.contentId);
      JsonHelper.writeStringField(generator, "entry_point", type.entryPoint);
      JsonHelper.writeStringField(generator, "location", type.location);
      // Each long is written as a field name followed by a bare number, so pageId 5 appears as 5
      // rather than "5".
      long pageId = type.pageId;
      generator.writeFieldName("page_id");
      generator.writeNumber(pageId);
      JsonHelper.writeStringField(generator, "reported_message_data", type.reportedMessageData);
      long responsibleId = type.responsibleId;
      generator.writeFieldName("responsible_id");
      generator.writeNumber(responsibleId);
      JsonHelper.writeStringField(generator, "trigger_event_type", type.triggerEventType);
      JsonHelper.writeStringField(generator, "trigger_session_id", type.triggerSessionId);
      generator.writeEndObject();
   }
}
