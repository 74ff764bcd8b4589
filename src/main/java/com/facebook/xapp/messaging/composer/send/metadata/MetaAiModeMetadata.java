/*
 * Stores one long timestamp as parcelable message metadata. Equality compares the raw value, the
 * hash comes from ProviderFactory.hashLong, and the parcel holds a single long for the creator
 * built with code 75. The no-argument constructor leaves the public mutable timestamp at 0.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.MessageMetadata3;
import app.messaging.MetadataCreator;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class MetaAiModeMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new MetadataCreator(75);
   public long timestamp;

   @NeverInline
   public MetaAiModeMetadata(long timestamp) {
      super(0);
      this.timestamp = timestamp;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MetaAiModeMetadata) {
            MetaAiModeMetadata metadata = (MetaAiModeMetadata)other;
            // Exact comparison, so timestamps 1000 and 1001 make unequal metadata.
            if (this.timestamp == metadata.timestamp) {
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
      return ProviderFactory.hashLong(this.timestamp);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // One 8-byte long with no presence marker, because a primitive long cannot be null.
      parcel.writeLong(this.timestamp);
   }

   public MetaAiModeMetadata() {
      super(0);
   }
}
