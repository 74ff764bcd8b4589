/*
 * Writes the four input-derived strings of a proactive warning flow as a JSON object, under the
 * keys its deserializer reads. triggerPath is left out, and reading back sets it to a fixed value.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class MessengerIXTProactiveWarningFlowType$Serializer extends JsonSerializer {
   public MessengerIXTProactiveWarningFlowType$Serializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      MessengerIXTProactiveWarningFlowType type = (MessengerIXTProactiveWarningFlowType)value;
      // writeEndObject at the end closes the object, so the opening and closing calls must stay
      // matched.
      generator.writeStartObject();
      JsonHelper.writeStringField(generator, "location", type.location);
      JsonHelper.writeStringField(generator, "proactive_warning_request_context", type.proactiveWarningRequestContext);
      JsonHelper.writeStringField(generator, "trigger_event_type", type.triggerEventType);
      JsonHelper.writeStringField(generator, "trigger_session_id", type.triggerSessionId);
      generator.writeEndObject();
   }
}
