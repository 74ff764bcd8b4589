/*
 * Parcelable value holding the result of an OCR capture check: two pass flags and two counts.
 * equals, hashCode and toString all cover the same four fields. writeToParcel writes them in
 * declaration order as ints, with each boolean stored as 1 or 0.
 */
package com.facebook.smartcapture.ocr;

import app.messaging.BooleanHashHelper;
import app.messaging.ContinuationHelper;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringTable9;

import android.os.Parcel;
import android.os.Parcelable;

public final class OcrCaptureVerdict implements Parcelable {

  public boolean passesTokenGate;

  public int informativeTokenCount;

  public int dateCount;

  public boolean passesSecondGate;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OcrCaptureVerdict)) return false;
    OcrCaptureVerdict that = (OcrCaptureVerdict) other;
    return this.passesTokenGate == that.passesTokenGate
        && this.informativeTokenCount == that.informativeTokenCount
        && this.dateCount == that.dateCount
        && this.passesSecondGate == that.passesSecondGate;
  }

  @Override
  public int hashCode() {
    // Chains the fields with a multiplier of 31: flag hash plus token count, times 31, plus date
    // count, times 31, and then mix folds in the second flag.
    int result = (BooleanHashHelper.hashOf(passesTokenGate) + informativeTokenCount) * 31;
    result = (result + dateCount) * 31;
    return BooleanHashHelper.mix(passesSecondGate, result);
  }

  @Override
  public String toString() {
    StringBuilder builder =
        ProviderFactory.newBuilder("OcrCaptureVerdict(passesTokenGate=", passesTokenGate)
            .append(", informativeTokenCount=")
            .append(informativeTokenCount)
            .append(", dateCount=")
            .append(dateCount);
    // The last field label is fetched from a string table rather than written as a literal.
    return ContinuationHelper.appendLast(StringTable9.get(151), builder, passesSecondGate);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    Preconditions2.checkNotNull(out);
    // Four ints in this order; any reader must consume them in the same order.
    out.writeInt(passesTokenGate ? 1 : 0);
    out.writeInt(informativeTokenCount);
    out.writeInt(dateCount);
    out.writeInt(passesSecondGate ? 1 : 0);
  }

  public static final Parcelable.Creator CREATOR = new ParcelCreator(35);
}
