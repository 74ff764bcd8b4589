/*
 * Parcelable parameters for a negative-feedback action on a reportable entity. writeToParcel
 * writes the entity, then entityId, then actionType, then the undo flag, and the CREATOR from
 * ParcelCreator5 has to read the fields back in exactly that order.
 */
package com.facebook.api.reportableentity;

import app.messaging.EntityReference;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class NegativeFeedbackActionOnReportableEntityMethod$Params implements Parcelable {
   public static final Parcelable.Creator CREATOR = ParcelCreator5.create(3);
   public EntityReference entity;
   public String actionType;
   public String entityId;
   public boolean isUndo;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      ProviderFactory.writeEnumValue(parcel, this.entity);
      parcel.writeString(this.entityId);
      // actionType is written after entityId even though it is declared before it, so swapping
      // these two writes would shift every field the reader sees.
      parcel.writeString(this.actionType);
      // The flag is sent as the string "true" or "false" from String.valueOf rather than as a
      // byte, so the reader must parse that text back.
      parcel.writeString(String.valueOf(this.isUndo));
   }
}
