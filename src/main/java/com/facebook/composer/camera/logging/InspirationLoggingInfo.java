/*
 * A value holder for a group session string and a list of media states, with structural equality,
 * hashing and a parcel form. JSON conversion is handed to the $Serializer and $Deserializer
 * classes named in its annotations. The fields are public and mutable and are filled after
 * construction, as the deserializer does.
 */
package com.facebook.composer.camera.logging;

import app.messaging.ArgChecks;
import app.messaging.AppHelpers;
import app.messaging.CreatorFactory;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Class for logging information about Inspiration
 */
@JsonSerialize(using = InspirationLoggingInfo$Serializer.class)
@JsonDeserialize(using = InspirationLoggingInfo$Deserializer.class)
public final class InspirationLoggingInfo implements Parcelable {

  public String inspirationGroupSession;
  public ImmutableList<InspirationMediaState> inspirationMediaStates;

  public static final Parcelable.Creator<InspirationLoggingInfo> CREATOR = CreatorFactory.create(29);

  public InspirationLoggingInfo() {
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof InspirationLoggingInfo)) {
      return false;
    }
    InspirationLoggingInfo other = (InspirationLoggingInfo) that;
    return Preconditions2.areEqual(this.inspirationGroupSession, other.inspirationGroupSession) &&
        Preconditions2.areEqual(this.inspirationMediaStates, other.inspirationMediaStates);
  }

  @Override
  public int hashCode() {
    // Folds the session hash into the list hash, so both fields feed the result just as both feed
    // equals.
    int hash = ArgChecks.hashOf(this.inspirationGroupSession);
    return ArgChecks.hashCombine(inspirationMediaStates, hash);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int paramInt) {
    // A null session is written as a lone int 0, and any other value goes through
    // writeNullableString; whatever reads the parcel must follow this same branch layout.
    if (this.inspirationGroupSession == null) {
      dest.writeInt(0);
    } else {
      AppHelpers.writeNullableString(dest, this.inspirationGroupSession);
    }
    // The media-state count is written first, then each state writes itself in list order with the
    // same flags.
    Iterator iterator = MessagingUtils2.writeCollectionSizeAndIterate(dest, this.inspirationMediaStates);
    while (iterator.hasNext()) {
      ((InspirationMediaState) iterator.next()).writeToParcel(dest, paramInt);
    }
  }
}
