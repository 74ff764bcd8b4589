package com.facebook.katana.provider.contract;

import common.ChildBuilder;
import common.JsonOutput;
import common.ParseCodec;
import common.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Serializer for {@link UserInfoModel}.
 */
public final class UserInfoModel$Serializer extends JsonSerializer {

  public UserInfoModel$Serializer() {
    super(0);
  }

  @Override
  public void A0C(JsonOutput jgen, SerializerContext provider, Object object_) {

    UserInfoModel $m = (UserInfoModel) object_;

    // Parent fields go first, then this class's own keys, which must match the keys the
    // deserializer reads.
    ChildBuilder.writeParentFields(jgen, $m, provider);

    ParseCodec.writeStringField(jgen, "full_name", $m.fullName);
    ParseCodec.writeStringField(jgen, "id", $m.userId);
    ParseCodec.writeStringField(jgen, "primary_email_address", $m.primaryEmailAddress);
    ParseCodec.writeStringField(jgen, "profile_pic_url", $m.profilePicUrl);
    ParseCodec.writeStringField(jgen, "username", $m.username);
    // Closes the object, so every field must be written before this call.
    jgen.writeEndObject();
  }
}
