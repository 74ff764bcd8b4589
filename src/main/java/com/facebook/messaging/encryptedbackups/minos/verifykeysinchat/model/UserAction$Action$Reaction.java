/*
 * A stateless Action variant for a reaction. Every instance equals every other, hashes to the same
 * constant and prints as "Reaction", and INSTANCE is the shared copy.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.AppUtils;
import app.messaging.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAction$Action$Reaction implements UserAction$Action {
   public static final UserAction$Action$Reaction INSTANCE = new UserAction$Action$Reaction(0);
   public static final Parcelable.Creator CREATOR = new ParcelableCreator(64);

   public UserAction$Action$Reaction() {
   }

   /**
    * The int argument is ignored; it only gives INSTANCE a constructor distinct from the public
    * no-argument one.
    */
   public UserAction$Action$Reaction(int unused) {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof UserAction$Action$Reaction;
   }

   @Override
   public int hashCode() {
      return -92117879;
   }

   @Override
   public String toString() {
      return "Reaction";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // There are no fields, so only a single flag is written.
      AppUtils.writeTrueFlag(parcel);
   }
}
