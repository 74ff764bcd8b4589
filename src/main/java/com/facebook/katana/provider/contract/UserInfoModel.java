/*
 * Holds five public, mutable strings describing a user and binds them to its own JSON serializer
 * and deserializer through annotations.
 */
package com.facebook.katana.provider.contract;

import app.messaging.HashCodes;
import app.messaging.Preconditions;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Basic user information: full name, id, primary e-mail address, profile picture URL and username.
 */
@JsonSerialize(using = UserInfoModel$Serializer.class)
@JsonDeserialize(using = UserInfoModel$Deserializer.class)
public final class UserInfoModel {

  public String userId;

  public String username;

  public String fullName;

  public String primaryEmailAddress;

  public String profilePicUrl;

  /**
   * Two models are equal only when all five fields match pairwise under Preconditions.areEqual. A
   * new field must be added here, in hashCode and in both JSON classes.
   */
  @Override
  public boolean equals(Object other) {
    return other == this || (other instanceof UserInfoModel && Preconditions.areEqual(fullName, ((UserInfoModel) other).fullName) && Preconditions.areEqual(userId, ((UserInfoModel) other).userId) && Preconditions.areEqual(primaryEmailAddress, ((UserInfoModel) other).primaryEmailAddress) && Preconditions.areEqual(profilePicUrl, ((UserInfoModel) other).profilePicUrl) && Preconditions.areEqual(username, ((UserInfoModel) other).username));
  }

  @Override
  public int hashCode() {

    // Chains the same five fields in a fixed order. Changing a public field after the model is
    // stored in a hash-based collection changes its hash.
    int h = HashCodes.initialHash(fullName);
    h = HashCodes.hashString(userId, h);
    h = HashCodes.hashString(primaryEmailAddress, h);
    h = HashCodes.hashString(profilePicUrl, h);
    h = HashCodes.hashString(username, h);
    return h;
  }
}
