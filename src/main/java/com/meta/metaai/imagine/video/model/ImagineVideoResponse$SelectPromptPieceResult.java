/*
 * Value object holding a prompt piece's id and display name as a response. Equality compares the
 * id first, then the display name; the hash uses the id's hash as the seed for hashing the display
 * name; writeToParcel writes the id before the display name.
 */
package com.meta.metaai.imagine.video.model;

import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImagineVideoResponse$SelectPromptPieceResult implements ImagineVideoResponse {
   public static final Parcelable.Creator CREATOR = new ParcelCreator4(4);
   public String promptPieceDisplayName;
   public String promptPieceId;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagineVideoResponse$SelectPromptPieceResult)) {
         return false;
      } else {
         ImagineVideoResponse$SelectPromptPieceResult result = (ImagineVideoResponse$SelectPromptPieceResult)other;
         if (!Preconditions2.areEqual(this.promptPieceId, result.promptPieceId)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.promptPieceDisplayName, result.promptPieceDisplayName);
         }
      }
   }

   @Override
   public int hashCode() {
      return MessagingHelpers2.hashWithSeed(this.promptPieceDisplayName, CoroutineUtils.hashCodeOf(this.promptPieceId));
   }

   @Override
   public String toString() {
      return DrawableFactory.buildToString("SelectPromptPieceResult(promptPieceId=", this.promptPieceId, ", promptPieceDisplayName=", this.promptPieceDisplayName);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Id first, display name second; the reader behind CREATOR must read the two strings in this
      // same order or the values swap.
      parcel.writeString(this.promptPieceId);
      parcel.writeString(this.promptPieceDisplayName);
   }
}
