/*
 * Mutable slot for an Android Parcelable, null under either constructor.
 */
package app.messaging;

import android.os.Parcelable;

public final class ParcelableHolder2 {
  public Parcelable parcelable;

  public ParcelableHolder2() {}

  public ParcelableHolder2(int i) {}
}
