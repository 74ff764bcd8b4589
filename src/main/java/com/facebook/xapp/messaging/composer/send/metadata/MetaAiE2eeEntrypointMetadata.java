/*
 * Holds one entrypoint string as parcelable message metadata compared by value. It is parcelled as
 * a single string, with the creator built with code 74 as its Parcelable.Creator. The one-argument
 * constructor sets the field, while the no-argument one leaves it null until the public field is
 * assigned.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.MessageMetadata3;
import app.messaging.MetadataCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class MetaAiE2eeEntrypointMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new MetadataCreator(74);
   public String entrypoint;

   public MetaAiE2eeEntrypointMetadata(String entrypoint) {
      super(0);
      this.entrypoint = entrypoint;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MetaAiE2eeEntrypointMetadata) {
            MetaAiE2eeEntrypointMetadata metadata = (MetaAiE2eeEntrypointMetadata)other;
            // The only field compared, so two instances with the same entrypoint text are equal.
            if (Preconditions2.areEqual(this.entrypoint, metadata.entrypoint)) {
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
      // Uses the string's own hash, so equal entrypoints hash alike as equals requires.
      return this.entrypoint.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Parcel.writeString accepts null as well, so parcelling does not depend on which
      // constructor built the instance.
      parcel.writeString(this.entrypoint);
   }

   public MetaAiE2eeEntrypointMetadata() {
      super(0);
   }
}
