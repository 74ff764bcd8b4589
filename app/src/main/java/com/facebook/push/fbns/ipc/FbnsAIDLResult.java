/*
 * Parcelable value passed across the IFbnsAIDLService binder, holding a creation time and an
 * optional Bundle of extras. Locally built instances stamp the time with
 * SystemClock.elapsedRealtime, which counts from device boot, while parcel-built ones keep the
 * sender's stamp. writeFields writes the long and then the bundle, the order the Parcel
 * constructor reads them back, and subclasses extend it by appending their own fields.
 */
package com.facebook.push.fbns.ipc;

import app.messaging.Preconditions2;
import app.messaging.ResultCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

public class FbnsAIDLResult implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ResultCreator(5);
   public final long createdAtMs;
   public Bundle extras;

   public FbnsAIDLResult(Bundle bundle) {
      this.createdAtMs = SystemClock.elapsedRealtime();
      this.extras = bundle;
   }

   public FbnsAIDLResult(Parcel parcel) {
      this.createdAtMs = parcel.readLong();
      this.extras = parcel.readBundle();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final Bundle getExtras() {
      Bundle bundle = this.extras;
      // A null extras yields Bundle.EMPTY, so callers of getExtras never get null.
      if (bundle == null) {
         bundle = Bundle.EMPTY;
         Preconditions2.checkNotNullValue(bundle);
      }

      return bundle;
   }

   public void writeFields(Parcel parcel, int flags) {
      parcel.writeLong(this.createdAtMs);
      parcel.writeBundle(this.extras);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Serialization goes through the overridable writeFields, so subclass fields such as
      // requestType are written too.
      Preconditions2.requireNonNullAt(parcel, 0);
      this.writeFields(parcel, flags);
   }
}
