/*
 * Holds a keyframe of a volume level at a millisecond timestamp, with a curve type and a uuid
 * string. It travels as a Parcelable and, through the paired Deserializer and Serializer, as JSON.
 * There is no presence tracking and no default curve. curveType is used exactly as stored and may
 * be null, and equals, hashCode, the parcel writer and the JSON serializer all read the raw field.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import X.CallbackNotificationFallback;
import X.CurveType;
import app.messaging.Preconditions2;
import X.SmsCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FBVolumeKeyframe$Deserializer.class)
@JsonSerialize(using = FBVolumeKeyframe$Serializer.class)
public final class FBVolumeKeyframe implements Parcelable {
   public static final Creator CREATOR = SmsCreatorFactory.createCreator(39);
   public float volume;
   public int timestampMs;
   public CurveType curveType;
   public String uuid;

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
         if(other instanceof FBVolumeKeyframe) {
            CurveType curve = this.curveType;
            FBVolumeKeyframe keyframe = (FBVolumeKeyframe)other;
            // Curves are compared by identity, so two null curves match. uuid must be non-null,
            // which the deserializer enforces by defaulting it to "" and rejecting an explicit
            // null.
            if(curve == keyframe.curveType && this.timestampMs == keyframe.timestampMs && this.uuid.equals(keyframe.uuid) && this.volume == keyframe.volume) {
               return equal;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      CurveType curve = this.curveType;
      int ordinal;
      // A null curve contributes -1, so the hash starts at 30, while a set curve starts at its
      // ordinal plus 31.
      if(curve != null) {
         ordinal = curve.ordinal();
      } else {
         ordinal = -1;
      }

      int hash = ordinal + '\u001f';
      int combined = hash * 31 + this.timestampMs;
      String id = this.uuid;
      return CallbackNotificationFallback.combineWithFloat(ArgChecks.combineHash(id, combined), this.volume);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkWriteFlags(parcel, 0);
      // The fields go in the order curve, timestamp, uuid, volume, and whatever reads this parcel
      // must consume them in that same order.
      parcel.writeInt(CallbackNotificationFallback.encodeEnum(parcel, this.curveType));
      parcel.writeInt(this.timestampMs);
      parcel.writeString(this.uuid);
      parcel.writeFloat(this.volume);
   }
}
