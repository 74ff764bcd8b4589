/*
 * The parcel creator of the msys primary-key user identifier (kind 50): the parcel holds the one
 * long key.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.UserMsysPkIdentifier;

public final class PkCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public PkCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 50) {
            throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
        return new UserMsysPkIdentifier(parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 50) {
            throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
        return new UserMsysPkIdentifier[size];
    }
}
