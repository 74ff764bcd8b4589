/*
 * Holds a single tool call id as parcelable message metadata with value equality. It writes just
 * that string to the parcel, with the creator built with code 78 as its Parcelable.Creator. The
 * no-argument constructor is the only one, so the id stays null until the public field is set.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.MessageMetadata3;
import app.messaging.MetadataCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ResolvedToolCallMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new MetadataCreator(78);
   public String toolCallId;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResolvedToolCallMetadata) {
            ResolvedToolCallMetadata metadata = (ResolvedToolCallMetadata)other;
            // Instances are equal exactly when their tool call ids match.
            if (Preconditions2.areEqual(this.toolCallId, metadata.toolCallId)) {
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
      // Uses the id's String.hashCode, which keeps equal instances at equal hashes.
      return this.toolCallId.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      // Writes the id as the only parcel entry, and the flags argument is not used.
      parcel.writeString(this.toolCallId);
   }

   public ResolvedToolCallMetadata() {
      super(0);
   }
}
