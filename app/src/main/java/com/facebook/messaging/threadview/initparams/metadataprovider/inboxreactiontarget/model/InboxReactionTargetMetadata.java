/*
 * Holds the target of an inbox reaction as a message id and a request id, and its constructor
 * tests the pair with CollectionFactory.isNonNull, throwing IllegalArgument-style failure when
 * that test matches. Both fields are final, so an instance never changes after construction.
 * equals and hashCode cover both fields. writeToParcel writes the message id string first, then
 * either an int 0 for a missing request id or whatever StateUtils.writeNonNullLong writes for a
 * present one.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.inboxreactiontarget.model;

import app.messaging.CollectionFactory;
import app.messaging.MetadataKey;
import app.messaging.MiscUtils;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StateUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import dalvik.annotation.optimization.NeverInline;

public final class InboxReactionTargetMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
   public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(21);
   public static final MetadataKey descriptor;
   public final String messageId;
   public final Long requestId;

   static {
      // Makes sure HeterogeneousMap is initialized before the key is created.
      Parcelable.Creator mapCreator = HeterogeneousMap.CREATOR;
      descriptor = new MetadataKey(InboxReactionTargetMetadata.class, null);
   }

   @NeverInline
   public InboxReactionTargetMetadata(String messageId, Long requestId) {
      super(0);
      this.messageId = messageId;
      this.requestId = requestId;
      // The check runs after both fields are assigned, but the throw means no instance escapes
      // when the condition holds.
      if(CollectionFactory.isNonNull(messageId) == (requestId == null)) {
         throw CollectionFactory.illegalArgument("InboxReactionTargetMetadata carries exactly one of messageId, requestId");
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof InboxReactionTargetMetadata)) {
            return false;
         }

         InboxReactionTargetMetadata metadata = (InboxReactionTargetMetadata)other;
         if(!Preconditions2.areEqual(this.messageId, metadata.messageId) || !Preconditions2.areEqual(this.requestId, metadata.requestId)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes with multiplier 31, message id first, matching the two
      // fields equals compares.
      return MiscUtils.hashCodeOrZero(this.messageId) * 31 + ProviderFactory.nullableHash(this.requestId);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel, 0);
      parcel.writeString(this.messageId);
      Long requestIdValue = this.requestId;
      // A missing request id is written as a single int 0 with nothing after it, so the reader
      // must test that marker before reading a long.
      if(requestIdValue == null) {
         parcel.writeInt(0);
         return;
      }

      StateUtils.writeNonNullLong(parcel, requestIdValue);
   }
}
