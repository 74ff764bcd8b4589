/*
 * Writes a UserInfoModel as JSON: first the parent's fields through ChildBuilder, then the model's
 * five strings under fixed keys, then the end of the object.
 */
package com.facebook.katana.provider.contract;

import common.ChildBuilder;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Serializer for {@link UserInfoModel}.
 */
public final class UserInfoModel$Serializer extends JsonSerializer {

  public UserInfoModel$Serializer() {
  }

  @Override
  public void serialize(Object object_, JsonGenerator jacksonGenerator, SerializerProvider provider) {
    JsonGeneratorWriter jgen = new JsonGeneratorWriter(jacksonGenerator);

    UserInfoModel $m = (UserInfoModel) object_;

    ChildBuilder.writeParentFields(jgen, $m, provider);

    // These keys must match the ones UserInfoModel$Deserializer switches on, or a written model
    // will not read back with the same values.
    JsonHelper.writeStringField(jgen, "full_name", $m.fullName);
    JsonHelper.writeStringField(jgen, "id", $m.userId);
    JsonHelper.writeStringField(jgen, "primary_email_address", $m.primaryEmailAddress);
    JsonHelper.writeStringField(jgen, "profile_pic_url", $m.profilePicUrl);
    JsonHelper.writeStringField(jgen, "username", $m.username);
    jgen.writeEndObject();
  }
}
