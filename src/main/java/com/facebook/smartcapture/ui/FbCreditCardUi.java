/*
 * ID capture descriptor that replaces only the scan screen with CreditCardScanFragment and keeps
 * the inherited capture and review classes.
 */
package com.facebook.smartcapture.ui;

import app.messaging.CreditCardScanFragment;
import app.messaging.ParcelCreator;

import android.os.Parcelable;

public final class FbCreditCardUi extends DefaultIdCaptureUi {
  public static final Parcelable.Creator CREATOR = ParcelCreator.create(41);

  public FbCreditCardUi() {
    super(0);
  }

  @Override
  public Class getScanClass() {
    return CreditCardScanFragment.class;
  }

  public FbCreditCardUi(int unused) {
    super(0);
  }
}
