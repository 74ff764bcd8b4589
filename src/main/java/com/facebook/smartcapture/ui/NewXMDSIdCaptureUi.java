package com.facebook.smartcapture.ui;

import app.messaging.ParcelCreator;

import android.os.Parcelable;

/**
 * XMDS implementation whose capture and review classes are selected in {@link XMDSIdCaptureUi}.
 */
public final class NewXMDSIdCaptureUi extends XMDSIdCaptureUi {
  /**
   * XMDSIdCaptureUi's getters branch on this exact type, so an instance must come back from a
   * parcel as NewXMDSIdCaptureUi.
   */
  public static final Parcelable.Creator CREATOR = new ParcelCreator(43);

  public NewXMDSIdCaptureUi() {
    super(0);
  }

  public NewXMDSIdCaptureUi(int unused) {
    super(0);
  }
}
