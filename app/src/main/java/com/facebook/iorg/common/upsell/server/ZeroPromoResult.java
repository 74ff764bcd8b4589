/*
 * Bundles the server's answer to a promo request: status, request id, a deprecated page, a single
 * promo and a list of promos. Nested objects go through the Parcel's parcelable and typed-list
 * writers, so their own writeToParcel runs inside this one.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ZeroPromoResult implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(37);
  @Deprecated
  public ZeroPromoResult$Page page;
  public UpsellPromo promo;
  public ImmutableList promos;
  public String requestId;
  public String status;

  public ZeroPromoResult() {
    status = null;
    requestId = null;
    page = null;
    promo = null;
    // promos starts as an empty immutable list rather than null, so by default writeTypedList
    // receives zero entries.
    promos = ImmutableList.of();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public ZeroPromoResult(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.status);
    dest.writeString(this.requestId);
    // page and promo are null by default; writeParcelable records a null so the reader gets null
    // back.
    dest.writeParcelable(this.page, flags);
    dest.writeParcelable(this.promo, flags);
    dest.writeTypedList(this.promos);
  }
}
