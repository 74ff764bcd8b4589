/*
 * Wraps one nullable ComposerLookingForPlayersModel so it can travel between processes as a
 * Parcelable and round-trip through JSON via the paired Serializer and Deserializer. Equality and
 * hashing depend only on that single field. The parcel form writes a presence flag before the
 * nested model.
 */
package com.facebook.ipc.composer.model.editprefilled;

import app.messaging.ArgChecks;
import common.CreatorProvider;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerLookingForPlayersModel;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = EditComposerPreFilledData$Deserializer.class)
@JsonSerialize(using = EditComposerPreFilledData$Serializer.class)
public final class EditComposerPreFilledData implements Parcelable {

  /**
   * Parcel reading is delegated to CreatorProvider, which has to consume exactly what
   * writeToParcel emits: an int flag, then the nested model only when the flag is 1.
   */
  public static final Creator CREATOR = CreatorProvider.create(64);

  /**
   * Public and mutable: null means no prefilled model, and the Deserializer fills it in after
   * construction.
   */
  public ComposerLookingForPlayersModel preFilledLookingForPlayersModel;

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof EditComposerPreFilledData) {
      EditComposerPreFilledData otherModel = (EditComposerPreFilledData) other;
      return Preconditions2.areEqual(this.preFilledLookingForPlayersModel, otherModel.preFilledLookingForPlayersModel);
    }
    return false;
  }

  public int hashCode() {
    return ArgChecks.hash(this.preFilledLookingForPlayersModel);
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A null model is written as a lone 0 so a reader can tell absence from a present model, which
    // is preceded by 1.
    if (this.preFilledLookingForPlayersModel == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    this.preFilledLookingForPlayersModel.writeToParcel(parcel, flags);
  }

  public int describeContents() {
    return 0;
  }
}
