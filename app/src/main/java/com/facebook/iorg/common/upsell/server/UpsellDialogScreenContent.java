/*
 * Holds the texts of one upsell dialog screen, a title, a body, two button labels and a footer,
 * and writes them to a Parcel as five strings. The no-argument constructor sets every field to an
 * empty string, so a default instance carries no null text.
 */
package com.facebook.iorg.common.upsell.server;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class UpsellDialogScreenContent implements Parcelable {
  public static final Creator CREATOR = CreatorFactory.create(35);
  public String title;
  public String body;
  public String positiveButtonText;
  public String negativeButtonText;
  public String footer;

  public UpsellDialogScreenContent() {
    title = "";
    body = "";
    positiveButtonText = "";
    negativeButtonText = "";
    footer = "";
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  // Leaves all fields at their defaults.
  public UpsellDialogScreenContent(int i) {
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel dest, int flags) {
    // The order is title, body, positive label, negative label, footer; the reading side must
    // follow it exactly.
    dest.writeString(this.title);
    dest.writeString(this.body);
    dest.writeString(this.positiveButtonText);
    dest.writeString(this.negativeButtonText);
    dest.writeString(this.footer);
  }
}
