/*
 * Writes a UserLightWeightStatus as a JSON object with the same four keys the deserializer reads,
 * so renaming a key here needs the matching change there.
 */
package com.facebook.user.model;

import app.messaging.RuntimeHelpers;
import app.messaging.JsonHelper;

import X._38b;
import X._5PK;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class UserLightWeightStatus$Serializer extends JsonSerializer {
  public UserLightWeightStatus$Serializer() {
    super(0);
  }

  @Override  // com.fasterxml.jackson.databind.JsonSerializer
  public final void A0C(_38b jsonGenerator, _5PK serializerProvider, Object object) {
    UserLightWeightStatus userLightWeightStatus = (UserLightWeightStatus)object;
    RuntimeHelpers.checkNotNull3(userLightWeightStatus, jsonGenerator, serializerProvider);
    // Output is bracketed by A0e and A0b, and the four keys are written unconditionally in this
    // order.
    jsonGenerator.A0e();
    JsonHelper.writeStringField(jsonGenerator, "status_description", userLightWeightStatus.description);
    JsonHelper.writeStringField(jsonGenerator, "status_emoji", userLightWeightStatus.emoji);
    long expiredTime = userLightWeightStatus.expiredTime;
    // The long expiry goes through A0y with its key and A0m with the value rather than through a
    // JsonHelper call.
    jsonGenerator.A0y("status_expired_time");
    jsonGenerator.A0m(expiredTime);
    JsonHelper.writeStringField(jsonGenerator, "status_id", userLightWeightStatus.statusId);
    jsonGenerator.A0b();
  }
}
