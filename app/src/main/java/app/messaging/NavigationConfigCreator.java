/*
 * Recreates NavigationConfig objects from a Parcel and sizes typed arrays for the Android
 * Parcelable machinery.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.model.NavigationConfig;

public final class NavigationConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkArgumentNotNull(parcel);
        // The object is built before the lock is touched, so acquiring it only waits for any
        // thread currently holding ParcelLock.LOCK.
        NavigationConfig result = new NavigationConfig(parcel);
        // empty block: only acquires and releases the shared lock
        synchronized (ParcelLock.LOCK) {
        }
        return result;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new NavigationConfig[size];
    }
}
