/*
 * Wraps a single MediaData so it can be passed in a Parcel. Two items are equal when their media
 * data ids match, and the hash is taken from the media data's file path. equals, hashCode and
 * toString all read mediaData, so each item needs one set.
 */
package com.facebook.ipc.media;

import app.messaging.MessengerUtils;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;
import app.messaging.MessagingUtils2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.data.MediaData;

public final class MediaItem implements Parcelable {
   public static final Creator CREATOR = ParcelCreator5.of(57);
   public MediaData mediaData;

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      boolean isItem = other instanceof MediaItem;
      boolean result;
      if(isItem) {
         // The comparison uses only the id, so two items whose other media fields differ still
         // count as equal.
         result = Preconditions2.areEqual(((MediaItem)other).mediaData.id, this.mediaData.id);
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      int result = MessengerUtils.hashOf(this.mediaData.getFilePath());
      return result;
   }

   public String toString() {
      return MessagingUtils2.concat("MediaItem(", this.mediaData);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // The media data is written as a nested Parcelable, and the caller's flags are passed
      // through.
      parcel.writeParcelable(this.mediaData, flags);
   }
}
