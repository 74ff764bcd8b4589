/*
 * Holds a query string, its type, a boxed timestamp, a session id, a source and a list of items
 * written as parcelables, all as public mutable fields. The only constructor leaves every field
 * null, so callers fill them after construction. equals covers all six fields. writeToParcel emits
 * the list with a presence marker and count, then the rest in a fixed order, for the creator built
 * with code 76.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.MessageMetadata3;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MetadataCreator;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class PSIQueryDataMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new MetadataCreator(76);
   public List items;
   public Long queryTimestamp;
   public String query;
   public String queryType;
   public String sessionId;
   public String source;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PSIQueryDataMetadata) {
            PSIQueryDataMetadata metadata = (PSIQueryDataMetadata)other;
            // All six fields must match; the comparison order here differs from the field
            // declaration order but matches the hash and parcel order.
            if (Preconditions2.areEqual(this.items, metadata.items) && Preconditions2.areEqual(this.query, metadata.query) && Preconditions2.areEqual(this.queryType, metadata.queryType) && Preconditions2.areEqual(this.queryTimestamp, metadata.queryTimestamp) && Preconditions2.areEqual(this.sessionId, metadata.sessionId) && Preconditions2.areEqual(this.source, metadata.source)) {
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
      // The running hash starts from the items list times 31, is seeded through query and then
      // queryType via hashWithSeed, and gets the timestamp hash added. It is then folded with
      // sessionId and source using multiplier 31, so every equals field takes part.
      return ((StringFormatter3.hashWithSeed(this.queryType, StringFormatter3.hashWithSeed(this.query, StringFormatter3.hashOrZero(this.items) * 31)) + StringFormatter3.hashOrZero(this.queryTimestamp)) * 31 + MiscUtils.hashCodeOrZero(this.sessionId)) * 31 + MessagingHelpers2.safeHash(this.source);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNullParameter(parcel, 0);
      List itemList = this.items;
      // A null list writes 0 alone. Otherwise the code writes 1, the size, then each element; two
      // items give 1, 2, item, item. A non-Parcelable element fails the cast with
      // ClassCastException.
      if (itemList == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(itemList.size());
         Iterator iterator = itemList.iterator();

         while(iterator.hasNext()) {
            Parcelable item = (Parcelable)iterator.next();
            parcel.writeParcelable(item, flags);
         }
      }

      parcel.writeString(this.query);
      parcel.writeString(this.queryType);
      // The boxed timestamp may be null, so a nullable-long helper writes it rather than
      // writeLong.
      MessagingUtils2.writeNullableLong(parcel, this.queryTimestamp);
      parcel.writeString(this.sessionId);
      parcel.writeString(this.source);
   }

   public PSIQueryDataMetadata() {
      super(0);
   }
}
