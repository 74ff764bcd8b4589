/*
 * A User variant for the current user, identified only by a mutable userId that starts null.
 * Equality compares that id, and the parcel form is just that one string.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserAction$User$Self extends DataClassSuper implements UserAction$User {
   public static final Parcelable.Creator CREATOR = MessagingUtils.createCreator(68);
   public String userId;

   public UserAction$User$Self() {
      super(0);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserAction$User$Self) {
            UserAction$User$Self self = (UserAction$User$Self)other;
            if (Preconditions2.areEqual(this.userId, self.userId)) {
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
      // userId must be set before the instance is hashed, because it is dereferenced directly
      // here.
      return this.userId.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNullParameter(parcel);
      // Only userId is written, so it is the whole parcel form.
      parcel.writeString(this.userId);
   }
}
