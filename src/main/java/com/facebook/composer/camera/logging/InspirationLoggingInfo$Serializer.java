/*
 * Writes an InspirationLoggingInfo as a JSON object using the same two keys the deserializer looks
 * for; renaming a key on only one side would make that field be skipped when it is read.
 */
package com.facebook.composer.camera.logging;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationLoggingInfo$Serializer extends JsonSerializer {

  public InspirationLoggingInfo$Serializer() {
  }

  @Override
  public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider provider) {
    JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
    InspirationLoggingInfo instance = (InspirationLoggingInfo) obj;
    writer.writeStartObject();
    JsonHelper.writeStringField(writer, "inspiration_group_session", instance.inspirationGroupSession);
    JsonHelper.writeObjectField(writer, provider, "inspiration_media_states", instance.inspirationMediaStates);
    writer.writeEndObject();
  }
}
