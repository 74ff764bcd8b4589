package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.DeviceInfo;

/**
 * Parcelable.Creator shared by the verify-keys-in-chat models; the index, fixed by each class's
 * CREATOR, picks the class. Index 62: DeviceInfo, its deviceId and then its deviceName as strings.
 * (Indexes 64 to 67, UserAction and its parts, join here once their classes are in the build.)
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int index;

    public ParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.index) {
            case 62: {
                DeviceInfo info = new DeviceInfo();
                info.deviceId = parcel.readString();
                info.deviceName = parcel.readString();
                return info;
            }
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 62:
                return new DeviceInfo[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
