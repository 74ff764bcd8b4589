/*
 * An Action variant for an edit, carrying an optional message id. Equality and hashing depend on
 * that id alone, and the id may be null.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.StateUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UserAction$Action$Edit extends DataClassSuper implements UserAction$Action {
   public static final Parcelable.Creator CREATOR = MessagingUtils.createCreator(63);
   public Long messageId;

   public UserAction$Action$Edit() {
      super(0);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserAction$Action$Edit) {
            UserAction$Action$Edit edit = (UserAction$Action$Edit)other;
            if (Preconditions2.areEqual(this.messageId, edit.messageId)) {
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
      Long id = this.messageId;
      // A null id hashes to 0 instead of being dereferenced.
      if (id == null) {
         return 0;
      }
      return id.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The parcel argument is checked before anything is written.
      Preconditions2.checkNotNullParameterAtIndex(parcel, 0);
      Long id = this.messageId;
      // A 0 is written in place of a value when the id is null, and writeNonNullLong handles the
      // set case. A reader must distinguish the two forms in the same order.
      if (id == null) {
         parcel.writeInt(0);
      } else {
         StateUtils.writeNonNullLong(parcel, id);
      }
   }
}
