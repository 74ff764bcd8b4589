/*
 * Wraps one boolean as parcelable message metadata with value-based equality. The no-argument
 * constructor sets it to false. writeToParcel stores the flag as the int 1 or 0, and the shared
 * CREATOR built with code 33 is the Parcelable.Creator for the reverse step.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.BooleanHashHelper;
import app.messaging.BooleanMetadataCreator;
import app.messaging.MessageMetadata3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AiBotMessageQPLLogMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new BooleanMetadataCreator(33);
   public final boolean enabled;

   public AiBotMessageQPLLogMetadata() {
      this(false);
   }

   public AiBotMessageQPLLogMetadata(boolean enabled) {
      super(0);
      this.enabled = enabled;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise another instance of this class is equal
      // when the flags match, and null or any other type gives false.
      if (this != other) {
         if (other instanceof AiBotMessageQPLLogMetadata) {
            AiBotMessageQPLLogMetadata metadata = (AiBotMessageQPLLogMetadata)other;
            if (this.enabled == metadata.enabled) {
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
      // Hashes only the flag, so instances that are equal under equals get the same hash.
      return BooleanHashHelper.hashBoolean(this.enabled);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // For example, enabled true writes the single int 1, and a reader must consume exactly one
      // int to stay aligned.
      parcel.writeInt(this.enabled ? 1 : 0);
   }
}
