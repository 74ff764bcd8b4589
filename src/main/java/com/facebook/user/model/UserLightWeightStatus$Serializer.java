/*
 * Writes a UserLightWeightStatus as a JSON object with the same four keys the deserializer reads,
 * so renaming a key here needs the matching change there.
 */
package com.facebook.user.model;

import app.messaging.RuntimeHelpers;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class UserLightWeightStatus$Serializer extends JsonSerializer {
  public UserLightWeightStatus$Serializer() {
  }

  @Override  // com.fasterxml.jackson.databind.JsonSerializer
  public final void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
    JsonGeneratorWriter jsonGenerator = new JsonGeneratorWriter(jacksonGenerator);
    UserLightWeightStatus userLightWeightStatus = (UserLightWeightStatus)object;
    RuntimeHelpers.checkNotNull3(userLightWeightStatus, jsonGenerator, serializerProvider);
    // Output is bracketed by writeStartObject and writeEndObject, and the four keys are written unconditionally in this
    // order.
    jsonGenerator.writeStartObject();
    JsonHelper.writeStringField(jsonGenerator, "status_description", userLightWeightStatus.description);
    JsonHelper.writeStringField(jsonGenerator, "status_emoji", userLightWeightStatus.emoji);
    long expiredTime = userLightWeightStatus.expiredTime;
    // The long expiry goes through writeFieldName with its key and writeNumber with the value rather than through a
    // JsonHelper call.
    jsonGenerator.writeFieldName("status_expired_time");
    jsonGenerator.writeNumber(expiredTime);
    JsonHelper.writeStringField(jsonGenerator, "status_id", userLightWeightStatus.statusId);
    jsonGenerator.writeEndObject();
  }
}
