/*
 * Carries the parameters for a zero promo lookup, an encoded phone value, a promo id and a
 * location, and parcels them as three strings. The no-argument constructor starts with empty
 * strings rather than null and uses IntConstants.FIRST as location.
 */
package com.facebook.iorg.common.upsell.model;

import app.messaging.CollectionFactory;
import app.messaging.CreatorFactory;
import app.messaging.IntConstants;
import app.messaging.LocationCodec;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class ZeroPromoParams implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(34);
  public String mEncodedPhone;
  public String mPromoId;
  public Integer mLocation;

  public ZeroPromoParams() {
    this.mEncodedPhone = "";
    this.mPromoId = "";
    this.mLocation = IntConstants.FIRST;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public ZeroPromoParams(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.mEncodedPhone);
    parcel.writeString(this.mPromoId);
    // The location goes through LocationCodec so it travels as a string like the other two fields.
    parcel.writeString(LocationCodec.encode(this.mLocation));
  }

  @Override
  public String toString() {
    StringBuilder sb = CollectionFactory.createBuilder("ZeroPromoParams{mEncodedPhone='").append(this.mEncodedPhone).append("', mPromoId='").append(this.mPromoId).append("', mLocation=");
    Integer num = this.mLocation;
    // Maps mLocation for display: null prints null, 1 prints INTERSTITIAL because 1 - 1 is 0, and
    // any other value, for example 2 giving 1 - 2 = -1, prints UNKNOWN.
    return CollectionFactory.buildString(sb.append(num != null ? 1 - num.intValue() != 0 ? "UNKNOWN" : "INTERSTITIAL" : "null"));
  }
}
