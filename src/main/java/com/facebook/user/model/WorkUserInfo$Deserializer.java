/*
 * Builds a WorkUserInfo from a JSON object by matching five snake_case keys while walking tokens
 * up to END_OBJECT. Keys that never appear leave the strings null and the flags false, and unlike
 * the status deserializer, a null string value is accepted. The object is constructed only after
 * the loop ends, so a reported failure never produces a partial WorkUserInfo.
 */
package com.facebook.user.model;

import app.messaging.ProviderHelpers;
import app.messaging.Preconditions2;
import app.messaging.ExceptionFactory;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

public final class WorkUserInfo$Deserializer extends JsonDeserializer {
  public WorkUserInfo$Deserializer() {
  }

  @Override  // com.fasterxml.jackson.databind.JsonDeserializer
  public Object deserialize(JsonParser jsonParser2, DeserializationContext beanProperty) {
    Preconditions2.checkNotNull(jsonParser2);
    String companyLogoUri = null;
    String companyName = null;
    String jobTitle = null;
    boolean isForeignUser = false;
    boolean isLimitedUser = false;
    try {
      do {
        if(jsonParser2.currentToken() == JsonToken.FIELD_NAME) {
          String fieldName = ProviderHelpers.consumeText(jsonParser2);
          if(fieldName != null) {
            // Each matched case continues to the TokenReader.advance in the loop condition, while
            // unmatched or null names fall through to skipChildren.
            switch(fieldName) {
              case "company_logo_uri": {
                companyLogoUri = JsonHelper.readString(jsonParser2);
                continue;
              }
              case "company_name": {
                companyName = JsonHelper.readString(jsonParser2);
                continue;
              }
              case "is_foreign_user": {
                // Both flags are read with getBooleanValue, and a key given twice keeps its last value, as
                // with every field here.
                isForeignUser = jsonParser2.getBooleanValue();
                continue;
              }
              case "is_limited_user": {
                isLimitedUser = jsonParser2.getBooleanValue();
                continue;
              }
              case "job_title": {
                jobTitle = JsonHelper.readString(jsonParser2);
                continue;
              }
              default: {
                break;
              }
            }
          }
          jsonParser2.skipChildren();
        }
      } while(TokenReader.advance(jsonParser2) != JsonToken.END_OBJECT);
    }
    catch(Exception exception) {
      DeserializationErrors.reportError(jsonParser2, WorkUserInfo.class, exception);
      throw ExceptionFactory.createAndThrow();
    }
    return new WorkUserInfo(companyLogoUri, isForeignUser, isLimitedUser, companyName, jobTitle);
  }
}
