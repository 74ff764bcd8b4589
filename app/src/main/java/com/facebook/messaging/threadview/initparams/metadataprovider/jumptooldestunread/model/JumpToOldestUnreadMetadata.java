/*
 * Marker metadata with no fields: its presence alone is the information. writeToParcel writes only
 * the constant int 1, and both constructors do nothing. equals is not overridden, so two instances
 * compare by identity.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.jumptooldestunread.model;

import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class JumpToOldestUnreadMetadata implements ThreadInitParamsMetadata {
   public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(22);
   public static final MetadataKey descriptor;

   static {
      descriptor = new MetadataKey(JumpToOldestUnreadMetadata.class, null);
   }

   public JumpToOldestUnreadMetadata() {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // This single int is the entire parcel payload, since there is no state to write.
      parcel.writeInt(1);
   }

   /**
    * The int argument is unused; the result is identical to the no-arg constructor.
    */
   public JumpToOldestUnreadMetadata(int ignored) {
   }
}
