/*
 * A User variant for someone other than the current user. It holds an id and a display name that
 * are set once in the constructor and never change. Equality and hashing use both fields, and the
 * pair is written to a Parcel in declaration order.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.ParcelableCreator;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserAction$User$Other extends DataClassSuper implements UserAction$User {
   public static final Parcelable.Creator CREATOR = new ParcelableCreator(67);
   public final String id;
   public final String displayName;

   public UserAction$User$Other(String id, String displayName) {
      // A null id or displayName is rejected before the fields are assigned.
      Preconditions2.checkNotNullParameter(id);
      Preconditions2.checkNotNullArgument(displayName);
      super(0);
      this.id = id;
      this.displayName = displayName;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserAction$User$Other) {
            UserAction$User$Other otherUser = (UserAction$User$Other)other;
            if (Preconditions2.areEqual(this.id, otherUser.id) && Preconditions2.areEqual(this.displayName, otherUser.displayName)) {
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
      int hash = CoroutineUtils.hashString(this.id);
      // Folds displayName into the hash seeded by id, so the hash agrees with equals, which
      // compares the same two fields.
      return MessagingHelpers2.combineOrdered(this.displayName, hash);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNullParameter(parcel);
      // id precedes displayName, and a reader must keep that order.
      parcel.writeString(this.id);
      parcel.writeString(this.displayName);
   }
}
