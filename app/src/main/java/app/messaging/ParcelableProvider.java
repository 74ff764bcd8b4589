/*
 * Supplies one Parcelable through a single getter.
 */
package app.messaging;

import android.os.Parcelable;

public interface ParcelableProvider {
    Parcelable getParcelable();
}
