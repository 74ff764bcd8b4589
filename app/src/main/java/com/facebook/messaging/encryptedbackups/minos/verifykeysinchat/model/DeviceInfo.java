/*
 * Holds a device's identifier and name as a Parcelable value with field-wise equality, so two
 * instances with the same deviceId and deviceName compare equal and hash alike. Both fields are
 * public and mutable, and they start null after the no-argument constructor.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import app.messaging.ParcelableCreator;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.CommonHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DeviceInfo extends DataClassSuper implements Parcelable {
   public String deviceId;
   public String deviceName;
   public static final Parcelable.Creator CREATOR = new ParcelableCreator(62);

   public DeviceInfo() {
      super(0);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeviceInfo) {
            DeviceInfo info = (DeviceInfo)other;
            if (Preconditions2.areEqual(this.deviceId, info.deviceId) && Preconditions2.areEqual(this.deviceName, info.deviceName)) {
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
      // Seeds the hash from deviceId and folds deviceName into it. These are the same two fields
      // equals compares, so changing one method without the other breaks hash-based collections.
      int hash = CoroutineUtils.hashString(this.deviceId);
      return CommonHelpers.hashStringInto(this.deviceName, hash);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNullParameter(parcel);
      // deviceId is written before deviceName, and anything reading the parcel must use the same
      // order.
      parcel.writeString(this.deviceId);
      parcel.writeString(this.deviceName);
   }
}
