/*
 * ID capture descriptor that swaps the capture screen to DocumentCaptureOverlayFragment and the
 * review screen to NewFdsPhotoReviewFragment. It inherits IdScanFragment from DefaultIdCaptureUi
 * as the scan screen.
 */
package com.facebook.smartcapture.ui;

import app.messaging.DocumentCaptureOverlayFragment;
import app.messaging.NewFdsPhotoReviewFragment;
import app.messaging.ParcelCreator;

import android.os.Parcelable;

public final class NewFDSIdCaptureUi extends DefaultIdCaptureUi {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(42);

  public NewFDSIdCaptureUi() {
    super(0);
  }

  @Override
  public Class getCaptureClass() {
    return DocumentCaptureOverlayFragment.class;
  }

  @Override
  public Class getReviewClass() {
    return NewFdsPhotoReviewFragment.class;
  }

  public NewFDSIdCaptureUi(int unused) {
    super(0);
  }
}
