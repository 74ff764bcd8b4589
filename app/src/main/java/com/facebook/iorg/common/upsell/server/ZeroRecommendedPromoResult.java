/*
 * Holds a recommended promo: display texts, image and action URLs, tracking id, dismiss settings,
 * a button list, an optional nested smart upsell and extra text. writeToParcel flattens it all in
 * one fixed sequence and runs the nested writers inline for the buttons and the smart upsell.
 * Texts default to null except requestId, which starts empty.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ZeroRecommendedPromoResult implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(39);
  public String actionUrl;
  public String body;
  public ImmutableList buttons;
  public String dismissText;
  public String extraText;
  public String footer;
  public String imageUrl;
  public boolean isDismissible;
  public String requestId;
  public ZeroSmartUpsellResult smartUpsell;
  public String subtitle;
  public String title;
  public String trackingId;

  public ZeroRecommendedPromoResult() {
    // One empty immutable list is made first and assigned to buttons, so a default instance has an
    // empty button list rather than null.
    ImmutableList list = ImmutableList.of();
    title = null;
    subtitle = null;
    requestId = "";
    imageUrl = null;
    buttons = list;
    body = null;
    actionUrl = null;
    trackingId = null;
    dismissText = null;
    isDismissible = false;
    footer = null;
    smartUpsell = null;
    extraText = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public ZeroRecommendedPromoResult(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    dest.writeString(this.requestId);
    dest.writeString(this.imageUrl);
    // The button list sits between imageUrl and body in the stream; writeTypedList writes its size
    // and then each element.
    dest.writeTypedList(this.buttons);
    dest.writeString(this.body);
    dest.writeString(this.actionUrl);
    dest.writeString(this.trackingId);
    dest.writeString(this.dismissText);
    dest.writeByte(this.isDismissible ? (byte) 1 : 0);
    dest.writeString(this.footer);
    // smartUpsell is null by default; writeParcelable records that so the reader can restore null.
    dest.writeParcelable(this.smartUpsell, 1);
    dest.writeString(this.extraText);
  }
}
