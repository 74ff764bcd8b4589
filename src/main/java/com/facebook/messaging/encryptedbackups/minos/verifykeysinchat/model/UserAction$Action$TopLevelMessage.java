/*
 * A stateless Action variant for a top-level message. Every instance equals every other, hashes to
 * the same constant and prints as "TopLevelMessage", and INSTANCE is the shared copy.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.AppUtils;
import app.messaging.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAction$Action$TopLevelMessage implements UserAction$Action {
   public static final UserAction$Action$TopLevelMessage INSTANCE = new UserAction$Action$TopLevelMessage(0);
   public static final Parcelable.Creator CREATOR = new ParcelableCreator(65);

   public UserAction$Action$TopLevelMessage() {
   }

   /**
    * The int argument is ignored; it only gives INSTANCE a constructor distinct from the public
    * no-argument one.
    */
   public UserAction$Action$TopLevelMessage(int unused) {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof UserAction$Action$TopLevelMessage;
   }

   @Override
   public int hashCode() {
      return -1687713928;
   }

   @Override
   public String toString() {
      return "TopLevelMessage";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // There are no fields, so only a single flag is written.
      AppUtils.writeTrueFlag(parcel);
   }
}
