/*
 * Holds a promotion's fields (texts, image and link URLs, tracking id and a location code) and
 * flattens them into a Parcel for passing between Android components. The no-argument constructor
 * nulls every text field and sets location to IntConstants.FIRST; the CREATOR is built by
 * CreatorFactory.
 */
package com.facebook.iorg.common.upsell.model;

import app.messaging.CreatorFactory;
import app.messaging.DataUpsellStep;
import app.messaging.LocationCodec;
import app.messaging.IntConstants;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable model for zero promo data.
 */
public final class PromoDataModel implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(33);
  public String actionUrl;
  public String body;
  public String buttonText;
  public String dismissText;
  public DataUpsellStep extraData;
  public String imageUrl;
  public String linkUrl;
  public Integer location;
  public String title;
  public String trackingId;

  public PromoDataModel() {
    extraData = null;
    title = null;
    body = null;
    buttonText = null;
    imageUrl = null;
    actionUrl = null;
    dismissText = null;
    trackingId = null;
    linkUrl = null;
    location = IntConstants.FIRST;
  }

  // Leaves all fields at their defaults.
  public PromoDataModel(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go out in a fixed order, title through linkUrl and then location; a Parcel carries no
    // field names, so the reading side must take them in exactly this order.
    dest.writeString(this.title);
    dest.writeString(this.body);
    dest.writeString(this.buttonText);
    dest.writeString(this.imageUrl);
    dest.writeString(this.actionUrl);
    dest.writeString(this.dismissText);
    dest.writeString(this.trackingId);
    dest.writeString(this.linkUrl);
    // location is an Integer, so LocationCodec turns it into a string before writing instead of
    // writing a raw int.
    dest.writeString(LocationCodec.encode(this.location));
  }
}
