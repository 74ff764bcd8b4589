/*
 * Mutable parcelable holding the list editor's choice state: enabled flag, a map of string keys to
 * boolean toggles, subtitle, title, an optional set of selected choices and a nested carried
 * value. The no-arg constructor leaves every field unset, and writeToParcel dereferences toggles
 * and carried, so both must be assigned before parceling. equals and hashCode cover all six
 * fields. writeToParcel emits them in a fixed order that any reader must mirror exactly.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui;

import app.messaging.BooleanHashHelper;
import app.messaging.BooleanUtils2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MsgrQuicksnapListEditorChoices extends DataClassSuper implements Parcelable {
   public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(11);
   public MsgrQuicksnapListEditorCarried carried;
   public String title;
   public String subtitle;
   public Map toggles;
   public Set selectedChoices;
   /**
    * Defaults to false until it is assigned.
    */
   public boolean enabled;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MsgrQuicksnapListEditorChoices) {
            MsgrQuicksnapListEditorChoices choices = (MsgrQuicksnapListEditorChoices)other;
            // The enabled flag is compared first as a cheap primitive check before the object
            // comparisons.
            if (this.enabled != choices.enabled
               || !Preconditions2.areEqual(this.toggles, choices.toggles)
               || !Preconditions2.areEqual(this.subtitle, choices.subtitle)
               || !Preconditions2.areEqual(this.title, choices.title)
               || !Preconditions2.areEqual(this.selectedChoices, choices.selectedChoices)
               || !Preconditions2.areEqual(this.carried, choices.carried)) {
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
      int enabledHash = BooleanHashHelper.hashBoolean(this.enabled);
      // The enabled hash seeds the chain, and each later field is folded in with a multiplier of
      // 31; carried is combined last.
      int hash = (((StringFormatter3.combineHash(this.toggles, enabledHash) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + MiscUtils.hashCodeOrZero(this.title)) * 31 + ProviderFactory.nullableHash(this.selectedChoices)) * 31;
      return CoroutineUtils.combineWith(this.carried, hash);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkParcelFlags(parcel, 0);
      // The boolean is stored as an int, 1 or 0.
      parcel.writeInt(this.enabled ? 1 : 0);
      Map toggleMap = this.toggles;
      // The count comes before the entries so a reader knows how many key and value pairs follow;
      // for example, two toggles write 2, then key, int, key, int.
      parcel.writeInt(toggleMap.size());
      Iterator entries = CollectionFactory.iteratorOf(toggleMap);

      while(entries.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(entries);
         parcel.writeString(CollectionFactory.keyOf(entry));
         // Each toggle value is unboxed and written as 1 or 0 after its key.
         parcel.writeInt(CollectionFactory.asBoolean(entry.getValue()) ? 1 : 0);
      }

      parcel.writeString(this.subtitle);
      parcel.writeString(this.title);
      Set choices = this.selectedChoices;
      // A 0 or 1 marker comes before the set, so a null set and an empty set stay distinct on the
      // parcel.
      if (choices == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         Iterator iterator = MessagingUtils2.writeSetSizeAndIterate(parcel, choices);

         while(iterator.hasNext()) {
            BooleanUtils2.writeNextElement(parcel, iterator);
         }
      }

      // The carried value is written inline through its own writeToParcel, with no type marker and
      // no null check.
      this.carried.writeToParcel(parcel, flags);
   }

   public MsgrQuicksnapListEditorChoices() {
      super(0);
   }
}
