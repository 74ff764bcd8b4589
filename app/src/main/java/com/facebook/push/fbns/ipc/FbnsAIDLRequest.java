/*
 * Request payload for IFbnsAIDLService calls: a result's timestamp and extras plus an integer
 * requestType written after the inherited fields.
 */
package com.facebook.push.fbns.ipc;

import app.messaging.RequestCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FbnsAIDLRequest extends FbnsAIDLResult {
   public static final Parcelable.Creator CREATOR = new RequestCreator();
   public int requestType;

   public FbnsAIDLRequest(Bundle bundle) {
      super(bundle);
   }

   public FbnsAIDLRequest(Parcel parcel) {
      super(parcel);
   }

   @Override
   public void writeFields(Parcel parcel, int flags) {
      // Base fields go first, so the parcel starts with the same layout FbnsAIDLResult reads.
      super.writeFields(parcel, flags);
      parcel.writeInt(this.requestType);
   }
}
