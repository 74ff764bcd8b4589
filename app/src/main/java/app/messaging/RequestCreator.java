/*
 * Makes FbnsAIDLRequest parcels: reads one back from a parcel, or gives an array of them.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.push.fbns.ipc.FbnsAIDLRequest;

public final class RequestCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FbnsAIDLRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new FbnsAIDLRequest[size];
    }
}
