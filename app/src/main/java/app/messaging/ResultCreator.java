/*
 * Makes FbnsAIDLResult parcels: reads one back from a parcel, or gives an array of them. The kind
 * is the number its creator field passes (FbnsAIDLResult's is 5).
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.push.fbns.ipc.FbnsAIDLResult;

public final class ResultCreator implements Parcelable.Creator {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FbnsAIDLResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new FbnsAIDLResult[size];
    }
}
