/*
 * Describes one smart upsell button, with an id, a label, a type and an action URL, and writes
 * these four strings to a Parcel.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZeroSmartUpsellButton implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(40);
  public String id;
  public String label;
  public String actionUrl;
  public String type;
  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    // The written order puts type before actionUrl, unlike the field declarations; the reader must
    // follow the written order.
    dest.writeString(this.id);
    dest.writeString(this.label);
    dest.writeString(this.type);
    dest.writeString(this.actionUrl);
  }
}
