/*
 * Rebuilds FetchZeroTokenRequestParams from a Parcel. Base fields come from the Parcel
 * constructor, then two flag bytes and three strings are read in a fixed order. As with any
 * Parcelable, this order must match the order the writer used.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.zero.protocol.params.FetchZeroTokenRequestParams;

public final class ZeroTokenParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        FetchZeroTokenRequestParams fetchZeroTokenRequestParams = new FetchZeroTokenRequestParams(parcel);
        byte b = parcel.readByte();
        fetchZeroTokenRequestParams.flag = CollectionUtils2.toBoolean(b);
        boolean z = true;
        // Any nonzero byte reads as true.
        if (parcel.readByte() == 0) {
            z = false;
        }

        fetchZeroTokenRequestParams.secondFlag = z;
        fetchZeroTokenRequestParams.firstValue = parcel.readString();
        fetchZeroTokenRequestParams.secondValue = parcel.readString();
        fetchZeroTokenRequestParams.thirdValue = parcel.readString();
        synchronized (GlobalLock.LOCK) {}
        return fetchZeroTokenRequestParams;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FetchZeroTokenRequestParams[size];
    }
}
