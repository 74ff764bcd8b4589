/*
 * Holds one origin string as parcelable message metadata compared by value. It is parcelled as a
 * single string, with the creator built with code 77 as its Parcelable.Creator. Its only
 * constructor leaves origin null, so callers set the public field after construction.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.MessageMetadata3;
import app.messaging.MetadataCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RequestOriginMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new MetadataCreator(77);
   public String origin;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RequestOriginMetadata) {
            RequestOriginMetadata metadata = (RequestOriginMetadata)other;
            // Origin is the sole compared field, so equal origin text makes equal metadata.
            if (Preconditions2.areEqual(this.origin, metadata.origin)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Delegates to String.hashCode, so equal origins hash alike as equals requires.
      return this.origin.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Only the string goes into the parcel, and the flags argument is not used.
      parcel.writeString(this.origin);
   }

   public RequestOriginMetadata() {
      super(0);
   }
}
