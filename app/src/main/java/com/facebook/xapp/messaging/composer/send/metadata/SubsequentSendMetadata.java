/*
 * Holds one isSubsequent flag as parcelable message metadata compared by value. It has no
 * no-argument constructor, so every instance states its flag. Parcelling writes a single int, and
 * the creator with code 34 is the Parcelable.Creator for the reverse step.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.BooleanHashHelper;
import app.messaging.BooleanMetadataCreator;
import app.messaging.MessageMetadata3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SubsequentSendMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new BooleanMetadataCreator(34);
   public final boolean isSubsequent;

   public SubsequentSendMetadata(boolean isSubsequent) {
      super(0);
      this.isSubsequent = isSubsequent;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Compares the same reference first, then requires the same class and an equal flag; null or
      // any other type gives false.
      if (this != other) {
         if (other instanceof SubsequentSendMetadata) {
            SubsequentSendMetadata metadata = (SubsequentSendMetadata)other;
            if (this.isSubsequent == metadata.isSubsequent) {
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
      // Depends on the flag alone, which keeps it consistent with equals.
      return BooleanHashHelper.hashBoolean(this.isSubsequent);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // true becomes 1 and false becomes 0; the flags argument is not used.
      parcel.writeInt(this.isSubsequent ? 1 : 0);
   }
}
