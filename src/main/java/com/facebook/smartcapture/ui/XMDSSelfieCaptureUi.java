/*
 * Marker subclass; DefaultSelfieCaptureUi.getCaptureClass checks for this type and returns
 * XmdsCaptureFragment.
 */
package com.facebook.smartcapture.ui;

import app.messaging.ParcelCreator;

import android.os.Parcelable;

public final class XMDSSelfieCaptureUi extends DefaultSelfieCaptureUi {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(45);

  public XMDSSelfieCaptureUi() {
    super(0);
  }

  public XMDSSelfieCaptureUi(int unused) {
    super(0);
  }
}
