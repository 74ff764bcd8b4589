/*
 * Holds three nullable strings for an AR ads configuration and carries them across processes as a
 * Parcel, and to and from JSON through the Serializer and Deserializer named in its annotations.
 * equals, hashCode and the Parcel layout all cover the same three fields.
 */
package com.facebook.ipc.inspiration.config;

import app.messaging.ArgChecks;
import app.messaging.CreatorHolder;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize(using = InspirationArAdsConfiguration$Serializer.class) @JsonDeserialize(using = InspirationArAdsConfiguration$Deserializer.class)
public final class InspirationArAdsConfiguration implements Parcelable {
  public String arAdsEffectId;
  // Serialized under a key read from the string table.
  public String tableKeyedValue;
  public String encodedToken;

  /**
   * Parcel decoding goes through a creator from CreatorHolder, which must read the fields in the
   * order writeToParcel writes them.
   */
  public static final Creator CREATOR = CreatorHolder.get(50);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null or any other type is unequal; otherwise all three fields must match.
    return !(o instanceof InspirationArAdsConfiguration) ? false : Preconditions2.areEqual(this.tableKeyedValue, ((InspirationArAdsConfiguration) o).tableKeyedValue) && Preconditions2.areEqual(this.arAdsEffectId, ((InspirationArAdsConfiguration) o).arAdsEffectId) && Preconditions2.areEqual(this.encodedToken, ((InspirationArAdsConfiguration) o).encodedToken);
  }

  @Override
  public final int hashCode() {
    // Seeds the hash with tableKeyedValue and folds in the other two fields, the same ones equals
    // compares, so the two methods must change together.
    int hash = ArgChecks.stringHash(tableKeyedValue);
    hash = ArgChecks.combineHash(arAdsEffectId, hash);
    return ArgChecks.combineHash(encodedToken, hash);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Layout: version 0, tableKeyedValue, arAdsEffectId, then a presence int for encodedToken, 0
    // alone or 1 followed by the string.
    Preconditions2.writeVersion(parcel, 0);
    MessagingUtils2.writeNullableString(parcel, tableKeyedValue);
    MessagingUtils2.writeNullableString(parcel, arAdsEffectId);
    if(encodedToken == null) {
      parcel.writeInt(0);
      return;
    }

    parcel.writeInt(1);
    parcel.writeString(encodedToken);
  }
}
