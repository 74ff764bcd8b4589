/*
 * Holds a location result as four public fields (contextual name, id, index and place topic id),
 * with equality over all four. Jackson converts it to and from JSON through the two serializer
 * classes named in the annotations. It crosses process boundaries as a Parcel whose four values
 * are written in a fixed order.
 */
package com.facebook.ipc.locationcomponents.locationpicker.model;

import app.messaging.ArgChecks;
import app.messaging.Preconditions2;
import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = LocationPickerResultLocation$Deserializer.class)
@JsonSerialize(using = LocationPickerResultLocation$Serializer.class)
public final class LocationPickerResultLocation implements Parcelable {
   /**
    * The Parcelable creator comes from a shared factory, and whatever it uses to read must take
    * the four values in writeToParcel's order.
    */
   public static final Creator CREATOR = CreatorFactory.create(62);
   public String contextualName;
   public int index;
   public String locationId;
   public String placeTopicId;

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         matched: {
            if(other instanceof LocationPickerResultLocation) {
               LocationPickerResultLocation location = (LocationPickerResultLocation)other;
               // All four fields must match: the strings through areEqual and the index by plain
               // int comparison.
               if(Preconditions2.areEqual(this.contextualName, location.contextualName) && Preconditions2.areEqual(this.locationId, location.locationId) && this.index == location.index && Preconditions2.areEqual(this.placeTopicId, location.placeTopicId)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      int contextualHash = ArgChecks.hashString(this.contextualName);
      int locationHash = ArgChecks.hashWithSeed(this.locationId, contextualHash);
      int index = this.index;
      // Each step seeds the next hash with the one before it, and index is mixed in as
      // seed*31+index. For example, a locationHash of 2 and an index of 5 give a seed of 67 for
      // placeTopicId.
      int result = ArgChecks.hashWithSeed(this.placeTopicId, locationHash * 31 + index);
      return result;
   }

   /**
    * The order of writes is the parcel layout, because a Parcel carries no field names.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.contextualName);
      parcel.writeString(this.locationId);
      parcel.writeInt(this.index);
      parcel.writeString(this.placeTopicId);
   }
}
