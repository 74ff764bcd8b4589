/*
 * Writes a MessengerIXTEnrolmentInputType as a JSON object, putting its three fields under the
 * same snake_case keys the deserializer reads back.
 */
package com.facebook.messaging.wellbeing.ixt.model;

import app.messaging.RuntimeHelpers;
import app.messaging.JsonHelper;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class MessengerIXTEnrolmentInputType$Serializer extends JsonSerializer {
   public MessengerIXTEnrolmentInputType$Serializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      MessengerIXTEnrolmentInputType type = (MessengerIXTEnrolmentInputType)value;
      // The value, generator and provider are checked before the object is opened.
      // writeStartObject and writeEndObject must stay paired around the three fields.
      RuntimeHelpers.checkNotNull3(type, generator, provider);
      generator.writeStartObject();
      JsonHelper.writeStringField(generator, "enrollment_id", type.enrollmentId);
      JsonHelper.writeStringField(generator, "trigger_event_type", type.triggerEventType);
      JsonHelper.writeStringField(generator, "trigger_session_id", type.triggerSessionId);
      generator.writeEndObject();
   }
}
