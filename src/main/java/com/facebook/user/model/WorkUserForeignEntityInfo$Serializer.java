/*
 * Writes a WorkUserForeignEntityInfo under the keys "detail" and then "type", the same names its
 * deserializer matches.
 */
package com.facebook.user.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class WorkUserForeignEntityInfo$Serializer extends JsonSerializer {
  public WorkUserForeignEntityInfo$Serializer() {
  }

  @Override  // com.fasterxml.jackson.databind.JsonSerializer
  public final void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
    JsonGeneratorWriter jsonGenerator = new JsonGeneratorWriter(jacksonGenerator);
    WorkUserForeignEntityInfo workUserForeignEntityInfo = (WorkUserForeignEntityInfo)object;
    jsonGenerator.writeStartObject();
    JsonHelper.writeStringField(jsonGenerator, "detail", workUserForeignEntityInfo.detail);
    // The enum goes through writeObjectField with serializerProvider, mirroring how the
    // deserializer reads it as an object field.
    JsonHelper.writeObjectField(jsonGenerator, serializerProvider, workUserForeignEntityInfo.type, "type");
    jsonGenerator.writeEndObject();
  }
}
