/*
 * Pairs what the user did (an Action such as Edit, Reaction or TopLevelMessage) with who did it (a
 * User such as Self or Other), and carries the pair across a Parcel. The fragment reads a list of
 * these from its arguments under "userActions". Equality and hashing depend on both parts, so each
 * part's own equals and hashCode decide whether two UserActions match.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.ParcelableCreator;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserAction extends DataClassSuper implements Parcelable {
   public final UserAction$Action action;
   public final UserAction$User user;
   public static final Parcelable.Creator CREATOR = new ParcelableCreator(66);

   public UserAction(UserAction$Action action, UserAction$User user) {
      // Both arguments are checked for null before the fields are assigned.
      Preconditions2.checkNotNullParameter(action);
      Preconditions2.checkNotNullArgument(user);
      super(0);
      this.action = action;
      this.user = user;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserAction) {
            UserAction userAction = (UserAction)other;
            if (Preconditions2.areEqual(this.action, userAction.action) && Preconditions2.areEqual(this.user, userAction.user)) {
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
      int hash = CoroutineUtils.hashObject(this.action);
      return CoroutineUtils.combineHash(this.user, hash);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNullParameter(parcel);
      // Each part is written as a nested Parcelable together with its class, so the concrete
      // Action and User subtypes can be restored. The action goes first and the user second.
      parcel.writeParcelable(this.action, flags);
      parcel.writeParcelable(this.user, flags);
   }
}
