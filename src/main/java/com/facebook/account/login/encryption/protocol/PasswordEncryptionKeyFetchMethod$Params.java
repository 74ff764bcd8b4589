/*
 * Parcelable parameters for a password encryption key fetch, holding a flags int and key
 * parameters; writeToParcel emits only the key parameters, so flags is not carried through a
 * parcel.
 */
package com.facebook.account.login.encryption.protocol;

import app.messaging.KeyParams;
import app.messaging.NullChecks;
import app.messaging.ParcelableCreators;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class PasswordEncryptionKeyFetchMethod$Params implements Parcelable {
   public static final Creator CREATOR = ParcelableCreators.get(5);
   public int flags;
   public KeyParams keyParams;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int parcelFlags) {
      NullChecks.checkParcelNotNull(parcel);
      ProviderFactory.writeParcelable(parcel, this.keyParams);
   }
}
