/*
 * Writes an InspirationLoggingInfo as a JSON object using the same two keys the deserializer looks
 * for; renaming a key on only one side would make that field be skipped when it is read.
 */
package com.facebook.composer.camera.logging;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.WriteContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationLoggingInfo$Serializer extends JsonSerializer {

  public InspirationLoggingInfo$Serializer() {
    super(0);
  }

  @Override
  public void A0C(JsonGeneratorWriter writer, WriteContext provider, Object obj) {
    InspirationLoggingInfo instance = (InspirationLoggingInfo) obj;
    writer.writeStartObject();
    JsonHelper.writeStringField(writer, "inspiration_group_session", instance.inspirationGroupSession);
    JsonHelper.writeObjectField(writer, provider, "inspiration_media_states", instance.inspirationMediaStates);
    writer.writeEndObject();
  }
}
