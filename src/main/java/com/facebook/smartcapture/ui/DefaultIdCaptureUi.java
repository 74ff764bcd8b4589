/*
 * Parcelable descriptor naming the classes for the capture, scan and review screens of the ID
 * capture flow. By default it returns CaptureOverlayFragment2, IdScanFragment and ImageRequest.
 * Subclasses override single getters to swap individual screens, and writeToParcel carries no
 * fields.
 */
package com.facebook.smartcapture.ui;

import app.messaging.AppUtils;
import app.messaging.CaptureOverlayFragment2;
import app.messaging.IdScanFragment;
import app.messaging.ImageRequest;
import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultIdCaptureUi implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelCreator(39);

  public DefaultIdCaptureUi() {}

  public Class getCaptureClass() {
    return CaptureOverlayFragment2.class;
  }

  public Class getScanClass() {
    return IdScanFragment.class;
  }

  public Class getReviewClass() {
    return ImageRequest.class;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AppUtils.writeTrueFlag(dest);
  }

  /**
   * Constructor used by subclasses; the int is ignored.
   */
  public DefaultIdCaptureUi(int unused) {}
}
