/*
 * Holds a user's short status (description text, emoji, expiry time and status id) and moves it
 * across Android Parcels and, through the paired Jackson serializer and deserializer, JSON. Fields
 * are public and mutable, and the deserializer fills them after no-argument construction. equals
 * and hashCode cover the same four fields, and writeToParcel emits them in a fixed order that any
 * reader must follow.
 */
package com.facebook.user.model;

import app.messaging.Preconditions2;
import app.messaging.StatusCreatorFactory;
import app.messaging.ArgChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = UserLightWeightStatus$Deserializer.class)
@JsonSerialize(using = UserLightWeightStatus$Serializer.class)
public final class UserLightWeightStatus implements Parcelable {
  public String description;
  public String emoji;
  public long expiredTime;
  public String statusId;
  public static final Parcelable.Creator CREATOR = new StatusCreatorFactory(3);

  public int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof UserLightWeightStatus) {
      UserLightWeightStatus userLightWeightStatus = (UserLightWeightStatus) obj;
      if (description.equals(userLightWeightStatus.description) && emoji.equals(userLightWeightStatus.emoji) && expiredTime == userLightWeightStatus.expiredTime && statusId.equals(userLightWeightStatus.statusId)) {
        return true;
      }
      return false;
    }
    return false;
  }

  public final int hashCode() {
    // Folds description, emoji, expiredTime and statusId in that order, the same fields equals
    // compares.
    return ArgChecks.combineStringHash(statusId, ArgChecks.combineLongHash(ArgChecks.combineStringHash(emoji, ArgChecks.hashString(description)), expiredTime));
  }

  public final void writeToParcel(Parcel parcel, int i) {
    Preconditions2.checkNotNull(parcel);
    // Order is description, emoji, expiredTime, statusId, and reading back must take them in this
    // same order.
    parcel.writeString(description);
    parcel.writeString(emoji);
    parcel.writeLong(expiredTime);
    parcel.writeString(statusId);
  }
}
