/*
 * Holds one keyframe for a named effect parameter: a float value at a millisecond timestamp, with
 * the curve type used between keyframes. It is passed around as a Parcelable and as JSON through
 * the paired Deserializer and Serializer. presentFields records which optional fields were
 * explicitly set, and getCurveType uses it to return either the stored curveType or a shared
 * LINEAR default. equals and hashCode both go through getCurveType, so a keyframe with no curve
 * set matches one explicitly set to LINEAR.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import X.CallbackNotificationFallback;
import X.CurveType;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import X.SmsCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Iterator;
import java.util.Set;

@JsonDeserialize(using = FBVideoEffectKeyframe$Deserializer.class)
@JsonSerialize(using = FBVideoEffectKeyframe$Serializer.class)
public final class FBVideoEffectKeyframe implements Parcelable {
   /**
    * Shared by all instances and volatile, so the double-checked read in getCurveType sees the
    * assigned value once another thread has set it.
    */
   public static volatile CurveType defaultCurveType;
   public static final Creator CREATOR = SmsCreatorFactory.createCreator(38);
   public float value;
   public int timestampMs;
   public CurveType curveType;
   public String paramName;
   // Names of the fields that were explicitly set
   public Set presentFields;

   // Falls back to a lazily initialised LINEAR default when no curve type was set
   public CurveType getCurveType() {
      CurveType result;
      // Only the recorded name decides this branch: a curveType assigned without adding
      // "curveType" to presentFields is ignored here.
      if(this.presentFields.contains("curveType")) {
         result = this.curveType;
      } else {
         if(defaultCurveType == null) {
            synchronized(this) {
               if(defaultCurveType == null) {
                  defaultCurveType = CurveType.LINEAR;
               }
            }
         }

         result = defaultCurveType;
      }

      // The default path never yields null, so this check only matters when "curveType" is
      // recorded but the field is null.
      Preconditions2.checkNotNull(result);
      return result;
   }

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
         if(other instanceof FBVideoEffectKeyframe) {
            CurveType curve = this.getCurveType();
            FBVideoEffectKeyframe keyframe = (FBVideoEffectKeyframe)other;
            // Curves are compared through getCurveType, so unset and explicit LINEAR compare
            // equal. paramName must be non-null here, which the deserializer ensures by defaulting
            // it to the empty string and rejecting an explicit null.
            if(curve == keyframe.getCurveType() && this.paramName.equals(keyframe.paramName) && this.timestampMs == keyframe.timestampMs && this.value == keyframe.value) {
               return equal;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds in the curve ordinal offset by 31, then paramName, timestampMs and value. Using
      // getCurveType keeps the hash consistent with equals for keyframes whose curve was never
      // set.
      int hash = this.getCurveType().ordinal() + '\u001f';
      int combined = ArgChecks.combineHash(this.paramName, hash);
      return CallbackNotificationFallback.combineWithFloat(this.timestampMs + combined * 31, this.value);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkWriteFlags(parcel, 0);
      // Writes the raw field rather than getCurveType(), so the parcel carries what was actually
      // set, and presentFields (written last) still records whether it was set.
      parcel.writeInt(CallbackNotificationFallback.encodeEnum(parcel, this.curveType));
      parcel.writeString(this.paramName);
      parcel.writeInt(this.timestampMs);
      parcel.writeFloat(this.value);
      // presentFields goes last: its size first, then each element in iteration order, so a reader
      // must consume it after the value float.
      Iterator iterator = MessagingUtils2.writeSetSizeAndIterate(parcel, this.presentFields);

      while(iterator.hasNext()) {
         RuntimeHelpers.writeNextString(parcel, iterator);
      }

   }
}
