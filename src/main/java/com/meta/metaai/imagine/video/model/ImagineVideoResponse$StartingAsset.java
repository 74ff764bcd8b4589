/*
 * Wraps one ImagineVideoParams$StartingAsset as a response and forwards equality, hashing, the
 * debug string and parceling to it.
 */
package com.meta.metaai.imagine.video.model;

import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImagineVideoResponse$StartingAsset implements ImagineVideoResponse {
   public static final Parcelable.Creator CREATOR = new ParcelCreator4(5);
   public ImagineVideoParams$StartingAsset asset;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagineVideoResponse$StartingAsset)) {
         return false;
      } else {
         ImagineVideoResponse$StartingAsset startingAsset = (ImagineVideoResponse$StartingAsset)other;
         return Preconditions2.areEqual(this.asset, startingAsset.asset);
      }
   }

   @Override
   public int hashCode() {
      // Calls the asset directly, so asset must be assigned before this object is hashed or put in
      // a hash-based collection.
      return this.asset.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("StartingAsset(asset=", this.asset);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Written with writeParcelable, so the asset's class is recorded ahead of its own fields and
      // the reader can rebuild it.
      parcel.writeParcelable(this.asset, flags);
   }
}
