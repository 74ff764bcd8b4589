/*
 * Models one upsell promotion, with display texts, image, action, tracking and call-to-action
 * URLs, two deprecated legacy fields and dismissible and required flags. It is parcelled field by
 * field; the no-argument constructor nulls all strings and clears both flags.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class UpsellPromo implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(36);
  public String actionUrl;
  public String body;
  public String buttonText;
  public boolean isDismissible;
  public boolean isRequired;
  @Deprecated
  public String legacyTitle;
  @Deprecated
  public String legacyUrl;
  public String imageUrl;
  public String title;
  public String trackingUrl;
  public String ctaUrl;

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  public UpsellPromo() {
    title = null;
    body = null;
    imageUrl = null;
    buttonText = null;
    actionUrl = null;
    isDismissible = false;
    isRequired = false;
    legacyTitle = null;
    trackingUrl = null;
    legacyUrl = null;
    ctaUrl = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public UpsellPromo(int i) {
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.body);
    dest.writeString(this.imageUrl);
    dest.writeString(this.buttonText);
    dest.writeString(this.actionUrl);
    // Each flag is stored as one byte, 1 for true and 0 for false, between actionUrl and
    // legacyTitle; a reader must decode it at that same position.
    dest.writeByte(this.isDismissible ? (byte) 1 : 0);
    dest.writeByte(this.isRequired ? (byte) 1 : 0);
    // The deprecated legacy fields are still written, interleaved with trackingUrl, so dropping
    // them would shift every later field for the reader.
    dest.writeString(this.legacyTitle);
    dest.writeString(this.trackingUrl);
    dest.writeString(this.legacyUrl);
    dest.writeString(this.ctaUrl);
  }
}
