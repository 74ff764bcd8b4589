/*
 * ID capture descriptor for the XMDS screens. Scan is always XmdsCaptureFragment, while capture
 * and review depend on whether the runtime object is NewXMDSIdCaptureUi. That subclass gets
 * CaptureOverlayFragment and PhotoReviewFragment, and this class gets BaseCaptureOverlayFragment
 * and XmdsPhotoReviewFragment. The type checks here let the subclass stay empty.
 */
package com.facebook.smartcapture.ui;

import app.messaging.BaseCaptureOverlayFragment;
import app.messaging.CaptureOverlayFragment;
import app.messaging.ParcelCreator;
import app.messaging.PhotoReviewFragment;
import app.messaging.XmdsCaptureFragment;
import app.messaging.XmdsPhotoReviewFragment;

import android.os.Parcelable;

public class XMDSIdCaptureUi extends DefaultIdCaptureUi {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(44);

  public XMDSIdCaptureUi() {
    super(0);
  }

  @Override
  public Class getCaptureClass() {
    if (this instanceof NewXMDSIdCaptureUi) {
      return CaptureOverlayFragment.class;
    } else {
      return BaseCaptureOverlayFragment.class;
    }
  }

  @Override
  public Class getScanClass() {
    return XmdsCaptureFragment.class;
  }

  @Override
  public Class getReviewClass() {
    if (this instanceof NewXMDSIdCaptureUi) {
      return PhotoReviewFragment.class;
    } else {
      return XmdsPhotoReviewFragment.class;
    }
  }

  public XMDSIdCaptureUi(int unused) {
    super(0);
  }
}
