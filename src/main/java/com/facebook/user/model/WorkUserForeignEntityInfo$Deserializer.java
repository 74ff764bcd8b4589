/*
 * Reads a WorkUserInfo-style foreign entity record from a JSON object, taking "detail" as a string
 * and "type" through JsonHelper.readObject with the beanProperty context. Fields that never
 * appear stay null and are passed to the constructor as they are, so both may be null in the
 * result. Errors inside the token loop are reported and rethrown through DeserializationErrors and
 * ExceptionFactory.
 */
package com.facebook.user.model;

import app.messaging.ProviderHelpers;
import app.messaging.Preconditions2;
import app.messaging.ExceptionFactory;
import app.messaging.ForeignEntityType;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

public final class WorkUserForeignEntityInfo$Deserializer extends JsonDeserializer {
  public WorkUserForeignEntityInfo$Deserializer() {
  }

  @Override  // com.fasterxml.jackson.databind.JsonDeserializer
  public Object deserialize(JsonParser jsonParser2, DeserializationContext beanProperty) {
    Preconditions2.checkNotNull(jsonParser2);
    // Unlike the other deserializers here, beanProperty is checked too, since the type lookup
    // hands it to readObject.
    Preconditions2.requireNonNull(beanProperty);
    String detail = null;
    ForeignEntityType foreignEntityType = null;
    try {
      do {
        if(jsonParser2.currentToken() == JsonToken.FIELD_NAME) {
          String fieldName = ProviderHelpers.consumeText(jsonParser2);
          if("detail".equals(fieldName)) {
            detail = JsonHelper.readString(jsonParser2);
          }
          else if("type".equals(fieldName)) {
            foreignEntityType = (ForeignEntityType)JsonHelper.readObject(jsonParser2, beanProperty, ForeignEntityType.class);
          }
          else {
            jsonParser2.skipChildren();
          }
        }
      } while(TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
    }
    catch(Exception exception) {
      DeserializationErrors.reportError(jsonParser2, WorkUserForeignEntityInfo.class, exception);
      throw ExceptionFactory.createAndThrow();
    }
    return new WorkUserForeignEntityInfo(foreignEntityType, detail);
  }
}
