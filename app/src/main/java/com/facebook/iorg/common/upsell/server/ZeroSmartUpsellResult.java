/*
 * Holds a smart upsell answer, a title, a body, a request id, an active flag and a button list,
 * parcelled in that order. Defaults are empty strings, false and an empty list, so a new instance
 * has no null fields.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ZeroSmartUpsellResult implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(41);
  public String body;
  public ImmutableList buttons;
  public boolean isActive;
  public String requestId;
  public String title;

  public ZeroSmartUpsellResult() {
    ImmutableList list = ImmutableList.of();
    title = "";
    body = "";
    requestId = "";
    isActive = false;
    buttons = list;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public ZeroSmartUpsellResult(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.body);
    dest.writeString(this.requestId);
    // isActive travels as one byte, 1 or 0, just before the button list.
    dest.writeByte(this.isActive ? (byte) 1 : 0);
    dest.writeTypedList(this.buttons);
  }
}
