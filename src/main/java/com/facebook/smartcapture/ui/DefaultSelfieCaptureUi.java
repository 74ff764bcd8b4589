/*
 * Parcelable descriptor naming the selfie capture screen class. getCaptureClass checks the runtime
 * type and returns XmdsCaptureFragment for XMDSSelfieCaptureUi and SelfieCaptureFragment
 * otherwise, so that subclass needs no override.
 */
package com.facebook.smartcapture.ui;

import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.SelfieCaptureFragment;
import app.messaging.XmdsCaptureFragment;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultSelfieCaptureUi implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelCreator(40);

  public DefaultSelfieCaptureUi() {}

  public Class getCaptureClass() {
    if (this instanceof XMDSSelfieCaptureUi) {
      return XmdsCaptureFragment.class;
    } else {
      return SelfieCaptureFragment.class;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Preconditions2.checkNotNull(dest);

    // Writes a single int 1 and no fields.
    dest.writeInt(1);
  }

  public DefaultSelfieCaptureUi(int unused) {}
}
