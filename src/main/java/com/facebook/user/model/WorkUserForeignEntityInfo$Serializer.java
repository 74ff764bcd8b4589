/*
 * Writes a WorkUserForeignEntityInfo under the keys "detail" and then "type", the same names its
 * deserializer matches.
 */
package com.facebook.user.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;

import X._38b;
import X._5PK;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class WorkUserForeignEntityInfo$Serializer extends JsonSerializer {
  public WorkUserForeignEntityInfo$Serializer() {
    super(0);
  }

  @Override  // com.fasterxml.jackson.databind.JsonSerializer
  public final void A0C(_38b jsonGenerator, _5PK serializerProvider, Object object) {
    WorkUserForeignEntityInfo workUserForeignEntityInfo = (WorkUserForeignEntityInfo)object;
    ExecutorHolder4.validateArgs(jsonGenerator, workUserForeignEntityInfo, serializerProvider);
    JsonHelper.writeStringField(jsonGenerator, "detail", workUserForeignEntityInfo.detail);
    // The enum goes through writeObjectField with serializerProvider, mirroring how the
    // deserializer reads it as an object field.
    JsonHelper.writeObjectField(jsonGenerator, serializerProvider, workUserForeignEntityInfo.type, "type");
    jsonGenerator.A0b();
  }
}
