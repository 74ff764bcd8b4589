/*
 * Writes a WorkUserInfo as a JSON object whose five keys match those WorkUserInfo$Deserializer
 * reads, so the two must stay in step when a key changes.
 */
package com.facebook.user.model;

import app.messaging.RuntimeHelpers;
import app.messaging.JsonHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class WorkUserInfo$Serializer extends JsonSerializer {
  public WorkUserInfo$Serializer() {
  }

  @Override  // com.fasterxml.jackson.databind.JsonSerializer
  public final void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
    JsonGeneratorWriter jsonGenerator = new JsonGeneratorWriter(jacksonGenerator);
    WorkUserInfo workUserInfo = (WorkUserInfo)object;
    RuntimeHelpers.checkNotNull3(workUserInfo, jsonGenerator, serializerProvider);
    // Between writeStartObject and writeEndObject every key is written: the strings through JsonHelper, and the two flags
    // through writeFieldName with the key and writeBoolean with the value.
    jsonGenerator.writeStartObject();
    JsonHelper.writeStringField(jsonGenerator, "company_logo_uri", workUserInfo.companyLogoUri);
    JsonHelper.writeStringField(jsonGenerator, "company_name", workUserInfo.companyName);
    boolean isForeignUser = workUserInfo.isForeignUser;
    jsonGenerator.writeFieldName("is_foreign_user");
    jsonGenerator.writeBoolean(isForeignUser);
    boolean isLimitedUser = workUserInfo.isLimitedUser;
    jsonGenerator.writeFieldName("is_limited_user");
    jsonGenerator.writeBoolean(isLimitedUser);
    JsonHelper.writeStringField(jsonGenerator, "job_title", workUserInfo.jobTitle);
    jsonGenerator.writeEndObject();
  }
}
