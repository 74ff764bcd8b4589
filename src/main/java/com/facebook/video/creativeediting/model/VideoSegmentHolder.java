/*
 * Pairs an optional photo segment with an optional video segment, either of which may be null. It
 * is a Parcelable and is serialized to JSON through the paired classes. equals and hashCode
 * compare and fold both segments. writeToParcel writes each segment after a marker saying whether
 * it is present.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = VideoSegmentHolder$Deserializer.class)
@JsonSerialize(using = VideoSegmentHolder$Serializer.class)
public final class VideoSegmentHolder implements Parcelable {
   public static final Creator CREATOR = ParcelableCreatorFactory.create(41);
   public FBPhotoSegment photoSegment;
   public FBVideoSegment videoSegment;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      boolean result;
      if(this == other) {
         result = equal;
      } else {
         if(other instanceof VideoSegmentHolder) {
            FBPhotoSegment segment = this.photoSegment;
            VideoSegmentHolder holder = (VideoSegmentHolder)other;
            // Both segments must match through Preconditions2.areEqual for the holders to be
            // equal.
            if(Preconditions2.areEqual(segment, holder.photoSegment) && Preconditions2.areEqual(this.videoSegment, holder.videoSegment)) {
               return equal;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The photo segment's hash comes first, through hashOrZero, and the video segment is
      // combined into it afterwards.
      return ArgChecks.combineHash(this.videoSegment, ArgChecks.hashOrZero(this.photoSegment));
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkWriteFlags(parcel, 0);
      MessagingUtils2.writeNullableParcelable(parcel, this.photoSegment, flags);
      FBVideoSegment segment = this.videoSegment;
      // A presence int comes before the video segment, 0 when it is absent or 1 followed by the
      // parcelable, so a reader must check that int before reading a segment.
      if(segment == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeParcelable(segment, flags);
      }

   }
}
