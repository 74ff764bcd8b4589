/*
 * Writes a WorkUserInfo as a JSON object whose five keys match those WorkUserInfo$Deserializer
 * reads, so the two must stay in step when a key changes.
 */
package com.facebook.user.model;

import app.messaging.RuntimeHelpers;
import app.messaging.JsonHelper;

import X._38b;
import X._5PK;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class WorkUserInfo$Serializer extends JsonSerializer {
  public WorkUserInfo$Serializer() {
    super(0);
  }

  @Override  // com.fasterxml.jackson.databind.JsonSerializer
  public final void A0C(_38b jsonGenerator, _5PK serializerProvider, Object object) {
    WorkUserInfo workUserInfo = (WorkUserInfo)object;
    RuntimeHelpers.checkNotNull3(workUserInfo, jsonGenerator, serializerProvider);
    // Between A0e and A0b every key is written: the strings through JsonHelper, and the two flags
    // through A0y with the key and A15 with the value.
    jsonGenerator.A0e();
    JsonHelper.writeStringField(jsonGenerator, "company_logo_uri", workUserInfo.companyLogoUri);
    JsonHelper.writeStringField(jsonGenerator, "company_name", workUserInfo.companyName);
    boolean isForeignUser = workUserInfo.isForeignUser;
    jsonGenerator.A0y("is_foreign_user");
    jsonGenerator.A15(isForeignUser);
    boolean isLimitedUser = workUserInfo.isLimitedUser;
    jsonGenerator.A0y("is_limited_user");
    jsonGenerator.A15(isLimitedUser);
    JsonHelper.writeStringField(jsonGenerator, "job_title", workUserInfo.jobTitle);
    jsonGenerator.A0b();
  }
}
