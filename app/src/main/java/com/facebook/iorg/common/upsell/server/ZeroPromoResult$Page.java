/*
 * Holds the five texts of a deprecated promo page (header, subtitle, primary text, secondary text,
 * footer), all null by default, and parcels them as strings in that order.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class ZeroPromoResult$Page implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(38);
  public String footer;
  public String header;
  public String primaryText;
  public String secondaryText;
  public String subtitle;

  public ZeroPromoResult$Page() {
    header = null;
    subtitle = null;
    primaryText = null;
    secondaryText = null;
    footer = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public ZeroPromoResult$Page(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, so default instances can be written; the order from header to
    // footer must match the reader.
    dest.writeString(this.header);
    dest.writeString(this.subtitle);
    dest.writeString(this.primaryText);
    dest.writeString(this.secondaryText);
    dest.writeString(this.footer);
  }
}
