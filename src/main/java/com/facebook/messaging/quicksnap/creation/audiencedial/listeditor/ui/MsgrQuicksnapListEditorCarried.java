/*
 * Immutable parcelable value holding a set of ids with an optional title and subtitle. equals and
 * hashCode use all three fields. writeToParcel writes the id set first and then the two strings,
 * and a reader has to consume them in that order. The no-arg constructor gives a null title and
 * subtitle with an empty immutable set.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui;

import app.messaging.BooleanUtils2;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyImmutableSet;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.Set;

public final class MsgrQuicksnapListEditorCarried extends DataClassSuper implements Parcelable {
   public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(10);
   public final Set carriedIds;
   public final String carriedTitle;
   public final String carriedSubtitle;

   public MsgrQuicksnapListEditorCarried() {
      this(null, null, EmptyImmutableSet.EMPTY);
   }

   /**
    * The parameter order (title, subtitle, ids) differs from both the field order and the parcel
    * order.
    */
   public MsgrQuicksnapListEditorCarried(String title, String subtitle, Set ids) {
      super(0);
      this.carriedIds = ids;
      this.carriedTitle = title;
      this.carriedSubtitle = subtitle;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise all three fields must match for two values to
      // be equal.
      if (this != other) {
         if (other instanceof MsgrQuicksnapListEditorCarried) {
            MsgrQuicksnapListEditorCarried carried = (MsgrQuicksnapListEditorCarried)other;
            if (!Preconditions2.areEqual(this.carriedIds, carried.carriedIds) || !Preconditions2.areEqual(this.carriedTitle, carried.carriedTitle) || !Preconditions2.areEqual(this.carriedSubtitle, carried.carriedSubtitle)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The ids and title hashes are added together before the single 31 multiplier; for example,
      // hashes 2, 3 and 5 give (2+3)*31+5 = 160.
      return (CoroutineUtils.hashOrZero(this.carriedIds) + MiscUtils.hashCodeOrZero(this.carriedTitle)) * 31 + MessagingHelpers2.safeHash(this.carriedSubtitle);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNullParameter(parcel);
      // The helper writes to the parcel and returns the iterator this loop drains, writing each id
      // through writeNextElement.
      Iterator iterator = MessagingUtils2.writeSetSizeAndIterate(parcel, this.carriedIds);

      while(iterator.hasNext()) {
         BooleanUtils2.writeNextElement(parcel, iterator);
      }

      // Both strings follow the ids, and either may be null.
      parcel.writeString(this.carriedTitle);
      parcel.writeString(this.carriedSubtitle);
   }
}
