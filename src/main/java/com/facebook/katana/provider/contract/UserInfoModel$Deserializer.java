/*
 * Turns a JSON object into a UserInfoModel by reading each field's value into a local as its key
 * is met, then copying all five locals onto a new model once the loop reaches the closing
 * END_OBJECT. Only the five known keys are read, and the value of any other key is skipped. Any
 * exception is reported against UserInfoModel, and the method then throws whatever
 * ExceptionFactory.createAndThrow returns.
 */
package com.facebook.katana.provider.contract;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.JsonHelper;
import app.messaging.Preconditions;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

/**
 * Deserializer for {@link UserInfoModel}.
 */
public final class UserInfoModel$Deserializer extends JsonDeserializer {

  public UserInfoModel$Deserializer() {
  }

  @Override
  public Object deserialize(JsonParser p, DeserializationContext context) {

    // Each value starts null, so an absent key leaves that field null: for example
    // {"id":"7","x":[1]} gives userId "7", skips the array under x and leaves the other four
    // fields null.
    String fullName = null;
    String userId = null;
    String primaryEmailAddress = null;
    String profilePicUrl = null;
    String username = null;
    String fieldName;
    Preconditions.checkNotNull(p);

    try {

      do {
        if (p.nextToken() == JsonToken.FIELD_NAME) {
          fieldName = ProviderHelpers.consumeText(p);
          // A null name can match no case, so its value is skipped the same way as an unknown key.
          if (fieldName == null) {
            p.skipChildren();
          } else switch (fieldName) {
              case "full_name":
                fullName = JsonHelper.readString(p);
                break;
              case "id":
                userId = JsonHelper.readString(p);
                break;
              case "primary_email_address":
                primaryEmailAddress = JsonHelper.readString(p);
                break;
              case "profile_pic_url":
                profilePicUrl = JsonHelper.readString(p);
                break;
              case "username":
                username = JsonHelper.readString(p);
                break;
              default:
                p.skipChildren();
          }
        }
      } while (TokenReader.advance(p) != JsonToken.END_OBJECT);

      UserInfoModel $m = new UserInfoModel();
      $m.fullName = fullName;
      $m.userId = userId;
      $m.primaryEmailAddress = primaryEmailAddress;
      $m.profilePicUrl = profilePicUrl;
      $m.username = username;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      return $m;
    } catch (Exception e) {
      DeserializationErrors.reportError(p, UserInfoModel.class, e);
      throw ExceptionFactory.createAndThrow();
    }
  }
}
