/*
 * Builds a UserLightWeightStatus from a JSON object by walking its field tokens until END_OBJECT
 * and picking out the four status_ keys. Absent strings stay empty and an absent expiry stays 0,
 * so {"status_id":"7"} yields id "7" with blank description and emoji. Any failure, including an
 * explicit null for one of the string keys, goes to DeserializationErrors before
 * ExceptionFactory's throw.
 */
package com.facebook.user.model;

import app.messaging.ProviderHelpers;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class UserLightWeightStatus$Deserializer extends JsonDeserializer {
  public UserLightWeightStatus$Deserializer() {
  }

  @Override  // com.fasterxml.jackson.databind.JsonDeserializer
  public Object deserialize(JsonParser jsonParser2, DeserializationContext beanProperty) {
    Preconditions2.checkNotNull(jsonParser2);
    long expiredTime = 0;
    String description = "";
    String emoji = description;
    String statusId = emoji;
    try {
      // The do-while tests the token the parser starts on before the first TokenReader.advance,
      // and each continue below jumps straight to that advance in the loop condition.
      do {
        if (jsonParser2.currentToken() == JsonToken.FIELD_NAME) {
          String fieldName = ProviderHelpers.consumeText(jsonParser2);
          if (fieldName != null) {
            switch (fieldName) {
              case "status_description": {
                description = JsonHelper.readString(jsonParser2);
                if (description == null) {
                  // Thrown inside the try, so it lands in the catch below rather than escaping
                  // directly.
                  throw CollectionFactory.illegalArgument("Required value was null.");
                }
                continue;
              }
              case "status_emoji": {
                emoji = JsonHelper.readString(jsonParser2);
                if (emoji == null) {
                  throw CollectionFactory.illegalArgument("Required value was null.");
                }
                continue;
              }
              case "status_expired_time": {
                expiredTime = jsonParser2.getLongValue();
                continue;
              }
              case "status_id": {
                statusId = JsonHelper.readString(jsonParser2);
                if (statusId == null) {
                  throw CollectionFactory.illegalArgument("Required value was null.");
                }
                continue;
              }
            }
          }
          // Reached only for a null name or a key not matched above, because matched keys skip it
          // via continue.
          jsonParser2.skipChildren();
        }
      } while (TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
    }
    catch(Exception exception) {
      DeserializationErrors.reportError(jsonParser2, UserLightWeightStatus.class, exception);
      throw ExceptionFactory.createAndThrow();
    }
    // The instance is built only after the loop, so a failed parse never yields a partly filled
    // status.
    UserLightWeightStatus userLightWeightStatus = new UserLightWeightStatus();
    userLightWeightStatus.description = description;
    userLightWeightStatus.emoji = emoji;
    userLightWeightStatus.expiredTime = expiredTime;
    userLightWeightStatus.statusId = statusId;
    // Store fence after the field writes, before the object is handed out
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return userLightWeightStatus;
  }
}
